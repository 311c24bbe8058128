/*
 * Delete action for the demand bill that hands off to the framework delete only after checking
 * that the head of the selected list row is in status 8.
 */
package u8c.ui.mytest.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.DeleteAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.vo.DemandVO;

@SuppressWarnings("all")       
public class DemandDeleteAction extends DeleteAction {

	public DemandDeleteAction(FrameUI frameUI) {
		super(frameUI);
	}


	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		HRAggVO[] aggvos = (HRAggVO[]) (mainMgrPanel.getMainBillListPanel().getData());
		// With no list data or no bill selected in the list the action stops with a message, so the
		// inherited delete runs only on a bill whose status was checked.
		if (aggvos == null || selectedRow < 0 || aggvos[selectedRow] == null) {
			throw new ValidationException("请先选择单据");
		} else {
			DemandVO headvo = (DemandVO) aggvos[selectedRow].getParentVO();
			// 只有自由态单据才允许删除
			int state = headvo.getBillstatus();
			// For example, status 1 throws here, before super.execute, so nothing is deleted.
			if (state != 8) {
				throw new ValidationException("非编写状态不能删除。");
			}

		}
		super.execute();
	}

}
