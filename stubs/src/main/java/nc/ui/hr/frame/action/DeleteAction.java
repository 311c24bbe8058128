/*
 * Stand-in for the host platform's delete command: after a yes/no question, deletes the selected
 * bill (the list's selected row, or the card's saved bill) with its bodies through the data
 * model, takes it out of the list and clears the card; the state becomes 8 when a bill is still
 * selected, else 0.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillCardPanel;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.MessageDialog;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

public class DeleteAction extends AbstractAction {

    public DeleteAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        MainBillListPanel list = list();
        MainBillCardPanel card = card();
        HRAggVO[] bills = list == null ? null : (HRAggVO[]) list.getData();
        int row = list == null ? -1 : list.getHeadSelectedRow();
        HRAggVO bill = bills != null && row >= 0 ? bills[row] : null;
        if (bill == null && card != null && card.getBillKey() != null) {
            bill = (HRAggVO) card.getData();
        }
        if (bill == null) {
            throw new ValidationException("请选择要删除的单据");
        }
        if (MessageDialog.showYesNoDlg(getFrameUI(), "删除", "确定删除所选单据吗？") != MessageDialog.ID_YES) {
            return;
        }
        getDataModel().onDelete(bill);
        if (card != null) {
            card.clearView();
        }
        if (list != null && row >= 0) {
            list.removeBill(row);
        }
        showView(MainBillMgrPanel.LIST_PANEL);
        boolean selected = list != null && list.getHeadSelectedRow() >= 0;
        getDataModel().setCurrentState(selected ? 8 : 0, true);
        getFrameUI().showHintMessage("删除成功");
    }
}
