/*
 * Stand-in for the host platform's cancel command: drops the card's edits (the card shows the
 * list's selected bill again, or nothing), ends editing, shows the list and returns to the state
 * remembered when editing began.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;

public class CancelAction extends AbstractAction {

    public CancelAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        MainBillListPanel list = list();
        HRAggVO[] bills = list == null ? null : (HRAggVO[]) list.getData();
        int row = list == null ? -1 : list.getHeadSelectedRow();
        card().setData(bills != null && row >= 0 ? bills[row] : null);
        getMainPanel().setMainPanelEnabled(false);
        showView(MainBillMgrPanel.LIST_PANEL);
        getDataModel().setCurrentState(getDataModel().getRollBackState(), true);
        getFrameUI().showHintMessage("已取消");
    }
}
