/*
 * Save button: requires a selected body row, gives the order a new bill number when its vbillno is
 * empty, saves through the base action, then sets the data model state to 4 and runs command 39.
 */
package u8c.ui.mmpac.action;

import nc.bs.framework.common.NCLocator;
import nc.bs.pub.billcodemanage.BillcodeGenerater;
import nc.hr.utils.PubEnv;
import nc.itf.uap.IVOPersistence;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.SaveAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderMainVO;

/**
 * 总订单保存按钮事件
 * 
 */
public class OrderSaveAction extends SaveAction {

	OrderTestUI frameUI = null;

	public IVOPersistence ivo = (IVOPersistence) NCLocator.getInstance()
			.lookup(IVOPersistence.class);

	/**
	 * Holds the number of the last order handled by execute, whether read from the head or newly
	 * generated.
	 */
	public String vbillno = "";

	public OrderSaveAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OrderTestUI) frameUI;
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) this.getMainPanel();
		int selectedRow = ((OrderMainPanel) this.getMainPanel())
				.getSelectedRow();
		HRAggVO hrAggVO = (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();

		// A selected row of -1 is rejected with 请添加表体行 before any number is generated or saved.
		if (selectedRow == -1)
			throw new ValidationException("请添加表体行");
		if (hrAggVO != null) {
			OrderMainVO headvo = (OrderMainVO) hrAggVO.getParentVO();
			vbillno = headvo.getVbillno();
			// An existing number is kept; only null or empty text calls BillcodeGenerater with
			// code 55A2 and the login corp, and the result is written to the card head with dr 0
			// before the base save runs.
			if (vbillno == null || vbillno.equals("")) {
				BillcodeGenerater billcode = new BillcodeGenerater();
				vbillno = billcode.getBillCode("55A2", PubEnv.getPk_corp(),
						null, null); // 订单编码规则
				mainMgrPanel.getBillCardPanel().setHeadItem("vbillno", vbillno);
				mainMgrPanel.getBillCardPanel().setHeadItem("dr", 0);
			}
		}
		super.execute();
		frameUI.getDataModel().setCurrentState(4);
        this.getFrameUI().getBtnManager().getCmdByID(39).execute();
	}

}
