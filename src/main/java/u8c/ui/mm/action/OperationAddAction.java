/*
 * New-bill action that fills in the card's defaults after the inherited add has run: the current
 * corp, billstatus 8, the server date in the tail dbilldate, and the current user as billmaker.
 */
package u8c.ui.mm.action;

import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AddAction;
import nc.vo.pub.ValidationException;

import u8c.ui.mm.panel.OperationTestUI;

/**
 * 
 * 制单
 * 
 *
 */
@SuppressWarnings("serial")
public class OperationAddAction extends AddAction {
	
	OperationTestUI frameUI=null;
		
    public OperationAddAction(FrameUI frameUI) {
        super(frameUI);
        // Cached as the concrete UI type, although execute fetches the UI again through
        // getFrameUI.
        this.frameUI=(OperationTestUI)frameUI;
    }
    
    @Override
    public boolean validate() throws ValidationException {
    	
    	return super.validate();
    }
    
    @Override
    public void execute() throws Exception {
    	super.execute();
    	OperationTestUI ui = (OperationTestUI) getFrameUI();
		ui.getBillCardPanel().setHeadItem("pk_corp",PubEnv.getPk_corp());
    	ui.getBillCardPanel().setHeadItem("billstatus",8);
		ui.getBillCardPanel().setTailItem("dbilldate",PubEnv.getServerDate());
		ui.getBillCardPanel().setHeadItem("billmaker",PubEnv.getPk_user());
    }
}
