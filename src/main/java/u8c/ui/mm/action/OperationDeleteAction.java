/*
 * Delete action that throws a ValidationException unless the selected list row's head has
 * billstatus 8, the free state per its message. Otherwise it hands over to the inherited delete.
 */
package u8c.ui.mm.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.DeleteAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

/**
 * 
 * 删除
 * 
 *
 */
@SuppressWarnings("serial")
public class OperationDeleteAction extends DeleteAction {
    
    public OperationDeleteAction(FrameUI frameUI) {
        super(frameUI);
    }

    @Override
    public void execute() throws Exception {
    	MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		HRAggVO[] aggvos = (HRAggVO[]) mainMgrPanel.getMainBillListPanel().getData();
		// With no list data or no bill selected in the list the action stops with a message, so the
		// inherited delete runs only on a bill whose status was checked.
		if (aggvos!=null && selectedRow>=0 && aggvos[selectedRow]!=null) {
			OperationMainVO headvo = (OperationMainVO) aggvos[selectedRow].getParentVO();
			if (headvo.getBillstatus()!=8) {
				throw new ValidationException("非自由态单据不允许删除");
			}
		} else {
			throw new ValidationException("请先选择单据");
		}
    	super.execute();
    }
}
