/*
 * Stand-in for the host platform's button states of a bill-managing node: in state 1 (editing)
 * only save (41), cancel (7) and the body-row buttons (2, 18, 14) are enabled. Nodes register the
 * other states.
 */
package nc.ui.hr.frame.bill.manage;

import nc.ui.hr.frame.button.BtnStateReg;
import nc.ui.hr.frame.state.StateRegister;
import nc.vo.hr.frame.button.ButtonStateVO;

public class ManageBtnStateReg extends BtnStateReg {

    public ManageBtnStateReg(StateRegister stRgst) {
        super(stRgst);
    }

    protected void addUserButtonStateVO() {
        ButtonStateVO editing = new ButtonStateVO();
        editing.setStateID(1);
        editing.setEnableBtnIDs(new int[] {41, 7, 2, 18, 14});
        addStateVO(1, editing);
    }
}
