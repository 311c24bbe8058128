/*
 * Guards the list-to-card edit command by checking the selected row's header status before the
 * base browse action opens the card. Afterwards it stamps the card head with the current
 * corporation, remembers the data model's state for rollback and switches the model to state 1
 * with the panel enabled.
 */
package u8c.ui.mytest.action;

import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.BrowseFromListToCardAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mytest.panel.DemandTestUI;
import u8c.vo.DemandVO;

public class DemandEditAction  extends BrowseFromListToCardAction{
	
	public DemandEditAction(FrameUI frameUI) {
        super(frameUI);
    }

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
    	int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
    	HRAggVO[] aggVOs =(HRAggVO[])mainMgrPanel.getMainBillListPanel().getData();
    	// Only a header whose billstatus is 8 passes. Any other value throws a validation message
    	// before super.execute, so the card never opens for that row.
    	if(aggVOs!=null && selectedRow>=0 && aggVOs[selectedRow]!=null){
        	DemandVO headvo = (DemandVO) aggVOs[selectedRow].getParentVO();
			Integer billstatus =headvo.getBillstatus();
        	if(billstatus.intValue()!=8){
    			throw new ValidationException("非编写状态不能修改。");
    		}
    	}
    	super.execute();
    	DemandTestUI ui = (DemandTestUI)this.getFrameUI();
    	ui.getBillCardPanel().setHeadItem("pk_corp", PubEnv.getPk_corp());
    	// The prior state is stored before it is overwritten, so a rollback can return to it.
    	getDataModel().setRollBackState(getDataModel().getCurrentState());
        getDataModel().setCurrentState(1);
        getMainPanel().setMainPanelEnabled(true);
    }
}
