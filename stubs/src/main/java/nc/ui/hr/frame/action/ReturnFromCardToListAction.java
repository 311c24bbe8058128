/*
 * Stand-in for the host platform's list/card switch: from the card it returns to the list; from
 * the list it shows the selected bill on the card.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillMgrPanel;

public class ReturnFromCardToListAction extends AbstractAction {

    public ReturnFromCardToListAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        if (!(getMainPanel() instanceof MainBillMgrPanel)) {
            return;
        }
        MainBillMgrPanel main = (MainBillMgrPanel) getMainPanel();
        if (MainBillMgrPanel.CARD_PANEL.equals(main.getCurrentShowName())) {
            main.show(MainBillMgrPanel.LIST_PANEL);
        } else {
            main.show(MainBillMgrPanel.CARD_PANEL);
        }
    }
}
