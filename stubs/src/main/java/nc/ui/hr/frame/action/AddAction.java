/*
 * Stand-in for the host platform's add command: clears the card for a new bill, shows it and
 * enters the editing state (1), remembering the state to return to on cancel.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillMgrPanel;

public class AddAction extends AbstractAction {

    public AddAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        card().addNew();
        showView(MainBillMgrPanel.CARD_PANEL);
        getDataModel().setRollBackState(getDataModel().getCurrentState());
        getDataModel().setCurrentState(1);
        getMainPanel().setMainPanelEnabled(true);
    }
}
