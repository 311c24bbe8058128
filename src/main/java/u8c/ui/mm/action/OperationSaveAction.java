/*
 * Save action that requires a selected row. When the head has no bill code, it assigns one from
 * BillcodeGenerater using MM01 and the current corp. It then runs the inherited save and sets the
 * data model state to 4.
 */
package u8c.ui.mm.action;

import nc.bs.pub.billcodemanage.BillcodeGenerater;
import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.SaveAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mm.panel.OperationMainPanel;
import u8c.ui.mm.panel.OperationTestUI;

/**
 * 保存 
 * 
 *
 * 
 */
@SuppressWarnings("serial")
public class OperationSaveAction extends SaveAction {
	
	OperationTestUI frameUI = null;

	public OperationSaveAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI=(OperationTestUI)frameUI;
	}

	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		int selectedRow = ((OperationMainPanel) getMainPanel()).getSelectedRow();
		HRAggVO hrAggVO = (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();
		// A selected row of -1 means no row is selected, which is reported as needing body rows.
		if (selectedRow==-1) {
			throw new ValidationException("请添加表体行");
		}
		if (hrAggVO!=null) {
			OperationMainVO headvo = (OperationMainVO) hrAggVO.getParentVO();
			String vbillcode = headvo.getVbillcode();
			if (vbillcode==null || vbillcode.equals("")) {
				BillcodeGenerater bcg = new BillcodeGenerater();
				vbillcode = bcg.getBillCode("MM01", PubEnv.getPk_corp(), null, null);
				// Written to the card head so that the generated code is already on the card when
				// super.execute runs.
				mainMgrPanel.getBillCardPanel().setHeadItem("vbillcode", vbillcode);
			}
		}
		super.execute();
		frameUI.getDataModel().setCurrentState(4);
	}
}
