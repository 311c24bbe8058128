/*
 * Stand-in for the host platform's list-to-card command: shows the list's selected bill, with its
 * bodies, on the card.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

public class BrowseFromListToCardAction extends AbstractAction {

    public BrowseFromListToCardAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        MainBillListPanel list = list();
        if (list != null) {
            HRAggVO[] bills = (HRAggVO[]) list.getData();
            int row = list.getHeadSelectedRow();
            if (bills == null || row < 0) {
                throw new ValidationException("请先选择单据");
            }
            list.loadBodyData();
            card().setData(((HRAggVO[]) list.getData())[row]);
        }
        showView(MainBillMgrPanel.CARD_PANEL);
    }
}
