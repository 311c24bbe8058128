/*
 * Query button that limits results to the login corp by setting the data model's extra condition
 * to and pk_corp = '<corp>' before the base query runs.
 */
package u8c.ui.mmpac.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.QueryAction;
import nc.ui.hr.global.Global;

/**
 * 总订单查询事件
 * 
 *
 */
public class OrderQueryAction extends QueryAction {

	public OrderQueryAction(FrameUI frameUI) {
		super(frameUI);
	}

	@Override
	public void execute() throws Exception {
		StringBuilder condition = new StringBuilder();
		condition.append(" and pk_corp = '");
		condition.append(Global.getCorpPK());
		condition.append("'");
		getDataModel().setExtraCondition(condition.toString());
		super.execute();
	}
}
