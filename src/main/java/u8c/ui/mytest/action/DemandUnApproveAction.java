/*
 * Reverses approval of the bill selected in the list. The header must have billstatus 1; it is
 * then reset to 8 with an empty approver. The whole aggregate is passed to
 * DemandDataModel.execApprove, and afterwards the command registered under button ID 39 is run.
 */
package u8c.ui.mytest.action;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mytest.datamodel.DemandDataModel;
import u8c.ui.mytest.panel.DemandTestUI;
import u8c.vo.DemandVO;

public class DemandUnApproveAction extends AbstractAction{
	DemandTestUI frameUI = null;
	BaseDAOManager dao = new BaseDAOManager();
	public DemandUnApproveAction(FrameUI frameUI) {
        super(frameUI);
        this.frameUI = (DemandTestUI) frameUI;
    }

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
    	int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
    	//1、获取主体数据
    	HRAggVO[] aggVOs =(HRAggVO[])mainMgrPanel.getMainBillListPanel().getData();
    	if(aggVOs!=null && selectedRow>=0 && aggVOs[selectedRow]!=null){
    		//2、判断是否可取消审批
        	DemandVO headvo = (DemandVO) aggVOs[selectedRow].getParentVO();
        	// Any status other than 1 throws before the header is touched, so execApprove is not
        	// reached.
        	if(headvo.getBillstatus().intValue()!=1){
    			throw new ValidationException("非审批态单据不允许取消审批");
    		}
        	//3、设置审批状态
        	headvo.setBillstatus(8);
        	headvo.setApprove("");
    	}else{
    		throw new ValidationException("请先选择单据");
    	}
    	((DemandDataModel)frameUI.getDataModel()).execApprove(aggVOs[selectedRow]);
    	getFrameUI().getBtnManager().getCmdByID(39).execute();
	}
}
