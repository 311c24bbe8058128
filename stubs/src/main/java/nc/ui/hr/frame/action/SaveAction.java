/*
 * Stand-in for the host platform's save command: the card's bill goes to the data model's onSave;
 * the saved bill is read back, shown on the card and put (selected) in the list; editing ends and
 * the state becomes 8.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillCardPanel;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.SuperVO;

public class SaveAction extends AbstractAction {

    public SaveAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        MainBillCardPanel card = card();
        HRAggVO bill = (HRAggVO) card.getData();
        if (bill == null) {
            return;
        }
        Object saved = getDataModel().onSave(bill, null, null);
        HRAggVO result = saved instanceof HRAggVO ? (HRAggVO) saved : bill;
        HRAggVO fresh = getDataModel().queryDataByHeadVO((SuperVO) result.getParentVO(), null);
        card.setData(fresh);
        MainBillListPanel list = list();
        if (list != null) {
            list.putBill(fresh);
        }
        getMainPanel().setMainPanelEnabled(false);
        getDataModel().setCurrentState(8);
        getFrameUI().showHintMessage("保存成功");
    }
}
