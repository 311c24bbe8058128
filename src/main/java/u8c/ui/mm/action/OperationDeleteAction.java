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

import u8c.ui.mm.panel.OperationMainPanel;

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
		int selectedRow = ((OperationMainPanel) getMainPanel()).getSelectedRow();
		HRAggVO[] s = (HRAggVO[]) mainMgrPanel.getMainBillListPanel().getData();
		// When the list data or the selected entry is null, no check is made and the inherited
		// delete still runs.
		if (s!=null && s[selectedRow]!=null) {
			OperationMainVO headvo = (OperationMainVO) s[selectedRow].getParentVO();
			if (headvo.getBillstatus()!=8) {
				throw new ValidationException("非自由态单据不允许删除");
			}
		}
    	super.execute();
    }
}
