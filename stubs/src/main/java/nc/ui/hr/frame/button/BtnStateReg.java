/*
 * Stand-in for the host platform's button state register: the ButtonStateVO of each frame state,
 * registered by addUserButtonStateVO (called once, when the register is made). The frame applies
 * the layout of a state to its buttons whenever the data model enters that state.
 */
package nc.ui.hr.frame.button;

import java.util.HashMap;
import java.util.Map;

import nc.ui.hr.frame.state.StateRegister;
import nc.vo.hr.frame.button.ButtonStateVO;

public class BtnStateReg {

    private final Map<Integer, ButtonStateVO> states = new HashMap<Integer, ButtonStateVO>();

    public BtnStateReg(StateRegister stateRegister) {
        addUserButtonStateVO();
    }

    protected void addUserButtonStateVO() {
    }

    public void addStateVO(int stateID, ButtonStateVO stateVO) {
        states.put(stateID, stateVO);
    }

    public ButtonStateVO getStateVO(int stateID) {
        return states.get(stateID);
    }
}
