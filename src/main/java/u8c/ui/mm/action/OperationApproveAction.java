/*
 * Approves the bill selected in the list. It accepts only a head with status 8, the free state per
 * its message, then sets status 1 and the current user as checker. It passes the aggregate to
 * OperationDataModel.execApprove and afterwards runs button-manager command 39.
 */
package u8c.ui.mm.action;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mm.datamodel.OperationDataModel;
import u8c.ui.mm.panel.OperationTestUI;

/**
 * 
 * 审核
 * 
 *
 */
@SuppressWarnings("serial")
public class OperationApproveAction extends AbstractAction {
	
	OperationTestUI frameUI=null;
	
	BaseDAOManager dao = new BaseDAOManager();
    
	public OperationApproveAction(FrameUI frameUI) {
        super(frameUI);
        this.frameUI=(OperationTestUI)frameUI;
    }

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		HRAggVO[] aggvos = (HRAggVO[]) mainMgrPanel.getMainBillListPanel().getData();
		// The row selected in the list is used as an index into the list's data array, so the head
		// checked is the selected bill's; with no bill selected the action stops with a message.
		if (aggvos!=null && selectedRow>=0 && aggvos[selectedRow]!=null) {
			OperationMainVO headvo = (OperationMainVO) aggvos[selectedRow].getParentVO();
			if (headvo.getBillstatus()!=8) {
				throw new ValidationException("非自由态单据不允许审批");
			}
			// Status and checker are written into the VO before the model call, so execApprove
			// receives the approved values.
			headvo.setBillstatus(1);
			headvo.setChecker(PubEnv.getPk_user());
		} else {
			throw new ValidationException("请先选择单据");
		}
		((OperationDataModel)frameUI.getDataModel()).execApprove(aggvos[selectedRow]);
		this.getFrameUI().getBtnManager().getCmdByID(39).execute();
        
	}

}
