/*
 * Edit button: refuses orders not in free state 8, runs the base list-to-card browse, then puts
 * the card into edit mode with the login corp in its head.
 */
package u8c.ui.mmpac.action;

import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.BrowseFromListToCardAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderMainVO;

/**
 * 主订单编辑按钮事件
 * 
 *
 */
public class OrderEditAction extends BrowseFromListToCardAction {

	public OrderEditAction(FrameUI frameUI) {
		super(frameUI);
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) this.getMainPanel();
		((OrderMainPanel) this.getMainPanel()).getSelectedRow();
		HRAggVO hrAggVO = (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();
		if (hrAggVO != null) {
			OrderMainVO headvo = (OrderMainVO) hrAggVO.getParentVO();

			if (headvo.getBillstatus() != 8) // 自由态
				throw new ValidationException("非自由态单据不可编辑");
		}
		super.execute();
		OrderTestUI ui = (OrderTestUI) getFrameUI();
		ui.getBillCardPanel().setHeadItem("pk_corp", PubEnv.getPk_corp());
		// The current state is stored as the rollback state before it is replaced by state 1, so
		// the state from before editing is kept.
		getDataModel().setRollBackState(getDataModel().getCurrentState());
        getDataModel().setCurrentState(1);
        // Enables the main panel for input after the state switch.
        getMainPanel().setMainPanelEnabled(true);
	}
}
