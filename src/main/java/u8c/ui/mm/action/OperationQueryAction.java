/*
 * Query action that restricts its results to the login corp.
 */
package u8c.ui.mm.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.QueryAction;
import nc.ui.hr.global.Global;

/**
 * 查询
 * 
 *
 * 
 */
@SuppressWarnings("serial")
public class OperationQueryAction extends QueryAction {

	public OperationQueryAction(FrameUI frameUI) {
		super(frameUI);
	}

	public void execute() throws Exception {
		// Set before super.execute so the query uses it. For example, corp pk 1001 yields " and
		// pk_corp = '1001'".
		this.getDataModel().setExtraCondition(new StringBuilder(" and pk_corp = '").append(Global.getCorpPK()).append("'").toString());
		super.execute();
	}
}
