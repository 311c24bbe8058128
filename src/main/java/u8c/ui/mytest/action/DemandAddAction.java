/*
 * Add action for the demand bill that lets the framework add run first and then pre-fills company,
 * status 8, make date and maker from the current environment.
 */
package u8c.ui.mytest.action;

import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AddAction;
import nc.vo.pub.ValidationException;

import u8c.ui.mytest.panel.DemandTestUI;

@SuppressWarnings("all")       
public class DemandAddAction extends AddAction {
	
	DemandTestUI frameUI = null;

	public DemandAddAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (DemandTestUI) frameUI;
	}

	@Override
	public boolean validate() throws ValidationException {
		return super.validate();

	}

	@Override
	public void execute() throws Exception {
		// The defaults are written after super.execute, so they apply to the card that the add
		// prepared.
		super.execute();
		//设置集团、状态、日期、用户
		DemandTestUI ui = (DemandTestUI)getFrameUI();
		ui.getBillCardPanel().setHeadItem("pk_corp", PubEnv.getPk_corp());
		ui.getBillCardPanel().setHeadItem("billstatus", 8);
		// The make date comes from the server date, not from the client clock.
		ui.getBillCardPanel().setTailItem("makedate", PubEnv.getServerDate());
		ui.getBillCardPanel().setTailItem("billmaker", PubEnv.getPk_user());
	}

}
