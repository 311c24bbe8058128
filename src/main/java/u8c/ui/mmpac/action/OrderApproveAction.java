/*
 * Approve button: the card's order must be in free state 8. Its head is then set to status 1 with
 * the login user as approver and handed to OrderDataModel.execApprove, after which command 39
 * runs.
 */
package u8c.ui.mmpac.action;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.datamodel.OrderDataModel;
import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderMainVO;

/**
 * 总订单审批按钮事件
 *
 */
public class OrderApproveAction extends AbstractAction {

	OrderTestUI frameUI = null;

	BaseDAOManager dao = new BaseDAOManager();

	public OrderApproveAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OrderTestUI) frameUI;
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel)this.getMainPanel();
        ((OrderMainPanel) this.getMainPanel()).getSelectedRow();
        HRAggVO hrAggVO = (HRAggVO)mainMgrPanel.getMainBillCardPanel().getData();
        if(hrAggVO!=null){
            OrderMainVO headvo =  (OrderMainVO)hrAggVO.getParentVO();
            // 判断当前单据是否为自由态
            if(headvo.getBillstatus() != 8)
            	throw new ValidationException("非自由态单据不允许审批");
            headvo.setBillstatus(1);
            headvo.setPk_approver(PubEnv.getPk_user());// 审核人为当前登录人
        }
          ((OrderDataModel) frameUI.getDataModel()).execApprove(hrAggVO);
          getFrameUI().getBtnManager().getCmdByID(39).execute();
	}

}
