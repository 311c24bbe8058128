/*
 * Add button for the order: after the base add runs, the new card's head is filled with the login
 * corp, status 8 and the current user as proposer.
 */
package u8c.ui.mmpac.action;

import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AddAction;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.panel.OrderTestUI;

/**
 * 总订单增加按钮事件
 * 
 */
public class OrderAddAction extends AddAction {

	OrderTestUI frameUI = null;

	public OrderAddAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OrderTestUI) frameUI;
	}

	@Override
	public boolean validate() throws ValidationException {

		return super.validate();
	}

	@Override
	public void execute() throws Exception {
		super.execute();
		OrderTestUI ui = (OrderTestUI) getFrameUI();
		ui.getBillCardPanel().setHeadItem("pk_corp", PubEnv.getPk_corp());
		// 8 is the free state that the edit, delete and approve actions require.
		ui.getBillCardPanel().setHeadItem("billstatus", 8);
		ui.getBillCardPanel().setHeadItem("pk_proposer", PubEnv.getPk_user());
	}

}
