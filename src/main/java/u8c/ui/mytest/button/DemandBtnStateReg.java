/*
 * Registers which button IDs are enabled or visible in frame states 0, 8 and 4, after the
 * registrations made by the base ManageBtnStateReg. State 4 is the one DemandSaveAction sets after
 * saving.
 */
package u8c.ui.mytest.button;

import nc.ui.hr.frame.bill.manage.ManageBtnStateReg;
import nc.ui.hr.frame.state.StateRegister;
import nc.vo.hr.frame.button.ButtonStateVO;

public class DemandBtnStateReg extends ManageBtnStateReg {

	public DemandBtnStateReg(StateRegister stRgst) {
		super(stRgst);

	}

	@Override
	protected void addUserButtonStateVO() {

		super.addUserButtonStateVO();

		ButtonStateVO stateVO = new ButtonStateVO();
		stateVO.setStateID(0);
		// Buttons 17, 15, 19 and 8 are only visible here, while 34, 1 and 39 are enabled.
		stateVO.setEnableBtnIDs(new int[] {34, 1, 39, 23, 25, 70});
		stateVO.setVisibleBtnIDs(new int[] {17, 15, 19, 8});
		addStateVO(stateVO.getStateID(), stateVO);

		stateVO = new ButtonStateVO();
		stateVO.setStateID(8);
		//setEnableBtnIDs：按钮可使用、可编辑
		stateVO.setEnableBtnIDs(new int[] {52, 34, 1, 17, 15, 19, 8, 70, 23, 25, 73});
		stateVO.setVisibleBtnIDs(new int[] {});
		addStateVO(stateVO.getStateID(), stateVO);

		stateVO = new ButtonStateVO();
		stateVO.setStateID(4);
		// Compared with state 8, buttons 52, 34 and 39 move from the enable list to visible only,
		// and 40 and 74 become enabled.
		stateVO.setEnableBtnIDs(new int[] {1, 17, 15, 40, 19, 8, 70, 23, 25, 74, 73});// 设置启用按钮数组
		stateVO.setVisibleBtnIDs(new int[] {52, 34, 39});// 设置可视按钮数组
		addStateVO(stateVO.getStateID(), stateVO);

	}
}
