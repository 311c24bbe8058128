/*
 * Reverses approval of the order shown on the card panel. It reads the aggregate from the card,
 * accepts only a header with status 1, sets the status to 8 and clears the approver. It then
 * passes the aggregate to the data model's execApprove and runs button command 39.
 */
package u8c.ui.mmpac.action;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.datamodel.OrderDataModel;
import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderMainVO;

public class OrderUnApproveAction extends AbstractAction  {

	OrderTestUI frameUI = null;
	BaseDAOManager dao = new BaseDAOManager();
	public OrderUnApproveAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OrderTestUI)frameUI;
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel)this.getMainPanel();
		((OrderMainPanel)this.getMainPanel()).getSelectedRow();
		HRAggVO hrAggVO = (HRAggVO)mainMgrPanel.getMainBillCardPanel().getData();
        if(hrAggVO!=null){
        	OrderMainVO headvo = (OrderMainVO)hrAggVO.getParentVO();
        	// Any status other than 1 throws a ValidationException before the header or the data
        	// model is changed.
        	if(headvo.getBillstatus()!=1){
        		throw new ValidationException("非审批态单据不允许取消审批");
        	}
    		headvo.setBillstatus(8);
    		headvo.setPk_approver("");
		}
        ((OrderDataModel)frameUI.getDataModel()).execApprove(hrAggVO);
		 // Runs only after execApprove returns; an exception from execApprove skips this command.
		 getFrameUI().getBtnManager().getCmdByID(39).execute();
	}

	}
