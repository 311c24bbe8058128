/*
 * Approves the demand bill in the selected list row. Only status 8 may be approved; the head is
 * then set to status 1 with the current user as approver. The model's execApprove sends the change
 * on, and command 39 runs afterwards.
 */
package u8c.ui.mytest.action;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mytest.datamodel.DemandDataModel;
import u8c.ui.mytest.panel.DemandTestUI;
import u8c.vo.DemandVO;

@SuppressWarnings("all")       
public class DemandApproveAction extends AbstractAction {
	DemandTestUI frameUI = null;
	BaseDAOManager dao = new BaseDAOManager();

	public DemandApproveAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (DemandTestUI) frameUI;
	}

	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		// The list data is indexed with the row selected in the list; with no bill selected the
		// action stops with a message.
		HRAggVO[] aggvos = (HRAggVO[]) (mainMgrPanel.getMainBillListPanel().getData());
		if (aggvos == null || selectedRow < 0 || aggvos[selectedRow] == null) {
			throw new ValidationException("请先选择单据");
		} else {
			DemandVO headvo = (DemandVO) aggvos[selectedRow].getParentVO();
			// 先校验状态单据是自由再点审核
			int state = headvo.getBillstatus();
			// For example, a bill already at status 1 throws here and nothing is sent to
			// execApprove.
			if (state != 8) {
				throw new ValidationException("非自由态单据不允许审批");
			} else {
				headvo.setBillstatus(1);// 设置状态就是审核通过
				headvo.setApprove(PubEnv.getPk_user());
			}

		}
		((DemandDataModel) frameUI.getDataModel()).execApprove(aggvos[selectedRow]);
		// Runs whatever command is registered under ID 39 once approval has been sent.
		getFrameUI().getBtnManager().getCmdByID(39).execute();
	}

}
