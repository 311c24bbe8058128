/*
 * Registers enabled, visible and invisible button IDs for frame states 0, 8 and 4, following the
 * base ManageBtnStateReg registrations. The layout matches DemandBtnStateReg except for the extra
 * buttons 65 to 69, 71 and 72.
 */
package u8c.ui.mytest.button;

import nc.ui.hr.frame.bill.manage.ManageBtnStateReg;
import nc.ui.hr.frame.state.StateRegister;
import nc.vo.hr.frame.button.ButtonStateVO;

public class MyBtnStateReg extends ManageBtnStateReg {

	public MyBtnStateReg(StateRegister stRgst) {
		super(stRgst);

	}

	@Override
	protected void addUserButtonStateVO() {

		super.addUserButtonStateVO();

		ButtonStateVO stateVO = new ButtonStateVO();
		stateVO.setStateID(0);
		stateVO.setEnableBtnIDs(new int[] {34, 1, 39, 25, 23, 70});
		stateVO.setVisibleBtnIDs(new int[] {17, 15, 19, 8});
		addStateVO(stateVO.getStateID(), stateVO);

		stateVO = new ButtonStateVO();
		stateVO.setStateID(8);
		//setEnableBtnIDs：按钮可使用、可编辑
		stateVO.setEnableBtnIDs(new int[] {52, 34, 1, 17, 15, 19, 8, 70, 25, 23, 68, 69});
		stateVO.setVisibleBtnIDs(new int[] {});
		stateVO.setInvisiableBtnIDs(new int[] {67});
		addStateVO(stateVO.getStateID(), stateVO);

		stateVO = new ButtonStateVO();
		stateVO.setStateID(4);
		// State 4 is the only one that enables 65, 66, 71 and 72, and unlike DemandBtnStateReg it
		// has no 74.
		stateVO.setEnableBtnIDs(new int[] {1, 17, 15, 40, 19, 8, 25, 23, 65, 66, 70, 67, 68, 69, 71, 72});// 设置启用按钮数组
		stateVO.setVisibleBtnIDs(new int[] {52, 34, 39});// 设置可视按钮数组
		addStateVO(stateVO.getStateID(), stateVO);

	}
}
