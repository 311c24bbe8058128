/*
 * Query command that limits every search to the current corporation by setting a pk_corp clause as
 * the data model's extra condition before the standard query runs.
 */
package u8c.ui.mytest.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.QueryAction;
import nc.ui.hr.global.Global;

public class DemandQueryAction  extends QueryAction{

	public DemandQueryAction(FrameUI frameUI) {
        super(frameUI);
    }

	@Override
	public void execute() throws Exception {
		getDataModel().setExtraCondition(" and pk_corp = '"+Global.getCorpPK()+"'");
		super.execute();
	}

}
