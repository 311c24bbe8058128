/*
 * Bill panel for the order node that fills the billstatus combo at construction. It records the
 * row of the last row-change event so that actions can read it through getSelectedRow.
 */
package u8c.ui.mmpac.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillItemEvent;
import nc.vo.hr.tools.pub.HRConstEnum;

import u8c.ui.mmpac.datamodel.OrderDataModel;

@SuppressWarnings("all")       
public class OrderMainPanel extends MainBillMgrPanel{
	/**
	 * Stays -1 until the first row change and afterwards keeps the last row seen.
	 */
	public int selectedRow=-1;
	public OrderMainPanel(FrameUI frameUI,String billTemp,String billType) {
		super(frameUI, billTemp,billType);
		
		//抽取初始化下拉选
		initComboBox();
	}
	/**
	 * 
	 * 功能描述:设置下拉项的值
	 */
	protected void initComboBox(){
		// Fills the billstatus combo at position 0 from the approve-status enumeration.
		this.initComboBox(0, null, "billstatus", HRConstEnum.getInstance().APPROVE_STATUS_APPLY, false);
	}
    public void bodyRowChange(BillEditEvent billEditEvent)
    {
		if(billEditEvent==null)
			return;
		
		// Stored before the source check, so row changes in the card table still update it.
		this.selectedRow = billEditEvent.getRow();

		// Row changes from the main panel's own card table stop here; only other sources put the
		// data model into state 8.
		if (billEditEvent.getSource()== ((OrderMainPanel)this.getParentUI().getMainPanel()).getBillCardPanel().getBillTable()){

			return;
		}
		
		OrderDataModel ddm = (OrderDataModel)this.getParentUI().getDataModel();		

		ddm.setCurrentState(8,true);
    }
	public int getSelectedRow(){
		return selectedRow;
	}
	@Override
	public void afterEdit(BillEditEvent e) {
		super.afterEdit(e);
	}
	@Override
	protected boolean beforeEdit(BillItemEvent e) {
		return super.beforeEdit(e);
	}
	@Override
	public boolean beforeEdit(BillEditEvent e) {
		return super.beforeEdit(e);
	}
}
