/*
 * Delete button that allows only an order in free state 8 to be deleted, then hands over to the
 * base delete.
 */
package u8c.ui.mmpac.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.DeleteAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.vo.OrderMainVO;

/**
 * 总订单删除按钮事件
 * 
 */
public class OrderDeleteAction extends DeleteAction {

	public OrderDeleteAction(FrameUI frameUI) {
		super(frameUI);
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) this.getMainPanel();
		((OrderMainPanel) this.getMainPanel()).getSelectedRow();
		HRAggVO hrAggVO = (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();
		if (hrAggVO != null) {
			OrderMainVO headvo = (OrderMainVO) hrAggVO.getParentVO();
			// The check only runs when the card holds data; with none, the base delete is called
			// directly.
			if (headvo.getBillstatus() != 8)
				throw new ValidationException("非自由态单据不允许删除");
		}
		super.execute();
	}

}
