/*
 * Card and list panel for the demand node. It fills the billstatus combo with three status codes
 * and records the row of each body row change. When the change does not come from the card's own
 * body table, it switches the data model to state 8.
 */
package u8c.ui.mytest.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.constenum.DefaultConstEnum;
import nc.ui.pub.beans.constenum.IConstEnum;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillItemEvent;

import u8c.ui.mytest.datamodel.DemandDataModel;

public class DemandMainPanel extends MainBillMgrPanel {

    /**
     * Stays -1 until the first non-null row change event arrives.
     */
    public int selectedRow=-1;

    public DemandMainPanel(

            FrameUI frameUI, String strBillType, String strBusiType) {
        super(frameUI, strBillType, strBusiType);
        initComboBox();

    }

    /**
     * "审批状态":8-编写中,1-已批准,9-已关闭
     */
    public IConstEnum[] APPROVE_STATUS_APPLY2 = new IConstEnum[] {
            new DefaultConstEnum(8, "编写中"), new DefaultConstEnum(1, "已批准"),
            new DefaultConstEnum(9, "已关闭") };

    protected void initComboBox() {
        // Binds the three-entry enum to the billstatus item. The array exists here because field
        // initializers finish before the constructor body reaches this call.
        initComboBox(0, null, "billstatus", APPROVE_STATUS_APPLY2, false);
    }


    /**
     * 表格行改变事件
     */
    public void bodyRowChange(BillEditEvent billEditEvent) {

        if (billEditEvent == null) {
            return;
        }
        this.selectedRow = billEditEvent.getRow();
        // The row is stored before this check, so getSelectedRow updates even for card-table
        // events that skip the state change.
        if (billEditEvent.getSource() == ((DemandMainPanel) this.getParentUI()
                .getMainPanel()).getBillCardPanel().getBillTable())
            return;
        DemandDataModel dataModel = (DemandDataModel) this
                .getParentUI().getDataModel();

        dataModel.setCurrentState(8, true);
    }

    public int getSelectedRow(){
        return selectedRow;
    }

    /**
     * 单元格值改变事件
     */
    @Override
    public void afterEdit(BillEditEvent evt) {
        super.afterEdit(evt);
    }
    /**
     * 单元格编辑前事件
     */
    @Override
    protected boolean beforeEdit(BillItemEvent evt) {
        return super.beforeEdit(evt);
    }
    @Override
    public boolean beforeEdit(BillEditEvent evt) {
        return super.beforeEdit(evt);
    }


}
