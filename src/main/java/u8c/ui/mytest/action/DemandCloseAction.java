/*
 * Marks the selected demand bill with status 9 by writing its head VO directly through
 * IVOPersistence, then runs command 39. No status check is made first.
 */
package u8c.ui.mytest.action;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IVOPersistence;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;

import u8c.ui.mytest.panel.DemandTestUI;
import u8c.vo.DemandVO;

@SuppressWarnings("all")       
public class DemandCloseAction extends AbstractAction {
	DemandTestUI frameUI = null;
	/**
	 * Looked up when the action is constructed.
	 */
	IVOPersistence ivo = (IVOPersistence) NCLocator.getInstance().lookup(IVOPersistence.class);

	public DemandCloseAction(FrameUI parentUI) {
		super(parentUI);
		frameUI = (DemandTestUI) parentUI;
	}

	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = mainMgrPanel.getMainBillListPanel().getHeadSelectedRow();
		HRAggVO[] aggvos = (HRAggVO[]) (mainMgrPanel.getMainBillListPanel().getData());
		if (aggvos == null || selectedRow < 0 || aggvos[selectedRow] == null) {
			;
		} else {
			DemandVO headvo = (DemandVO) aggvos[selectedRow].getParentVO();
			// 状态为项目结束
			headvo.setBillstatus(9);
			
			// Only the head row is written; body rows are left as they are, and a bill in any
			// status can be closed.
			ivo.updateVO(headvo);
		}
		// Runs even when the list had no data and nothing was updated.
		getFrameUI().getBtnManager().getCmdByID(39).execute();
	}

}
