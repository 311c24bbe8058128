/*
 * Edit action that opens only bills in billstatus 8, the free state per its message, from the
 * list. It runs the inherited browse-to-card step, resets pk_corp to the current corp, records the
 * prior state as the rollback state, sets state 1 and enables the main panel.
 */
package u8c.ui.mm.action;

import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.BrowseFromListToCardAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mm.panel.OperationTestUI;

/**
 * 卡片编辑
 * 
 *
 * 
 */
@SuppressWarnings("serial")
public class OperationEditAction extends BrowseFromListToCardAction {

	public OperationEditAction(FrameUI frameUI) {
		super(frameUI);
	}

	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		HRAggVO[] aggvos = (HRAggVO[]) mainMgrPanel.getMainBillListPanel().getData();
		if (aggvos!=null && selectedRow>=0 && aggvos[selectedRow]!=null) {
			OperationMainVO headvo = (OperationMainVO) aggvos[selectedRow].getParentVO();
			if (headvo.getBillstatus()!=8) {
				throw new ValidationException("非自由态单据不可编辑");
			}
		}
		super.execute();
		OperationTestUI ui = (OperationTestUI) getFrameUI();
		ui.getBillCardPanel().setHeadItem("pk_corp",PubEnv.getPk_corp());
		// The rollback state is captured before the current state is overwritten. Swapping these
		// two lines would record 1 as the rollback state.
		getDataModel().setRollBackState(getDataModel().getCurrentState());
		getDataModel().setCurrentState(1);
		getMainPanel().setMainPanelEnabled(true);
	}
}
