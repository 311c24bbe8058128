/*
 * Reverses approval of the bill selected in the list. It accepts only a head with status 1, the
 * approved state per its message, and sets it back to 8 with an empty checker. It then sends the
 * aggregate through OperationDataModel.execApprove and runs command 39.
 */
package u8c.ui.mm.action;

import nc.hr.frame.persistence.BaseDAOManager;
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
 * 取消审核
 * 
 * 
 */
@SuppressWarnings("serial")
public class OperationUnApproveAction extends AbstractAction {

	OperationTestUI frameUI = null;

	BaseDAOManager dao = new BaseDAOManager();

	public OperationUnApproveAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OperationTestUI) frameUI;
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		HRAggVO[] aggvos = (HRAggVO[]) mainMgrPanel.getMainBillListPanel().getData();
		if (aggvos != null && selectedRow >= 0 && aggvos[selectedRow] != null) {
			OperationMainVO headvo = (OperationMainVO) aggvos[selectedRow].getParentVO();
			if (headvo.getBillstatus() != 1) {
				throw new ValidationException("非审批态单据不允许取消审批");
			}
			// This reuses the same execApprove call as approval. The difference is the status and
			// checker already written into the VO.
			headvo.setBillstatus(8);
			headvo.setChecker("");
		} else {
			throw new ValidationException("请先选择单据");
		}
		((OperationDataModel) frameUI.getDataModel()).execApprove(aggvos[selectedRow]);
		this.getFrameUI().getBtnManager().getCmdByID(39).execute();
	}
}
