/*
 * Registers a smaller button layout for frame states 0, 8 and 4 after the base ManageBtnStateReg
 * registrations. Compared with DemandBtnStateReg, button 67 is enabled in every state, 70 and 25
 * in none, and 23 only in states 8 and 4.
 */
package u8c.ui.mytest.button;

import nc.ui.hr.frame.bill.manage.ManageBtnStateReg;
import nc.ui.hr.frame.state.StateRegister;
import nc.vo.hr.frame.button.ButtonStateVO;

public class MymmBtnStateReg extends ManageBtnStateReg {

	public MymmBtnStateReg(StateRegister stRgst) {
		super(stRgst);

	}

	@Override
	protected void addUserButtonStateVO() {

		super.addUserButtonStateVO();

		ButtonStateVO stateVO = new ButtonStateVO();
		stateVO.setStateID(0);
		stateVO.setEnableBtnIDs(new int[] {34, 1, 39, 67});
		stateVO.setVisibleBtnIDs(new int[] {17, 15, 19, 8});
		addStateVO(stateVO.getStateID(), stateVO);

		stateVO = new ButtonStateVO();
		stateVO.setStateID(8);
		//setEnableBtnIDs：按钮可使用、可编辑
		stateVO.setEnableBtnIDs(new int[] {52, 34, 1, 17, 15, 19, 8, 23, 67});
		stateVO.setVisibleBtnIDs(new int[] {});
		addStateVO(stateVO.getStateID(), stateVO);

		stateVO = new ButtonStateVO();
		stateVO.setStateID(4);
		stateVO.setEnableBtnIDs(new int[] {1, 17, 15, 40, 19, 8, 23, 67});
		// As in the other registrations, 52, 34 and 39 are visible only in state 4 rather than
		// enabled.
		stateVO.setVisibleBtnIDs(new int[] {52, 34, 39});
		addStateVO(stateVO.getStateID(), stateVO);

	}
}
