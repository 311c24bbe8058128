/*
 * Card-and-list bill panel that binds the bill status combo box and tracks the last row reported
 * by row-change events.
 */
package u8c.ui.mm.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillItemEvent;
import nc.vo.hr.tools.pub.HRConstEnum;

import u8c.ui.mm.datamodel.OperationDataModel;

public class OperationMainPanel extends MainBillMgrPanel{
    public int selectedRow = -1;//哪一行被选择了
    public OperationMainPanel(FrameUI frameUI, String strBillType, String strBusiType) {
        super(frameUI, strBillType, strBusiType);
        initComboBox();
    }
    /*
     * 初始化下拉列表内容：
     */
    protected void initComboBox(){
        this.initComboBox(0,null, "billstatus", HRConstEnum.getInstance().APPROVE_STATUS_APPLY, false);
    }
    /**
     * The row is recorded before the source check, so changes in the card's own body table update
     * selectedRow but skip the state change, while other sources set the model state to 8. The
     * casts need the frame's main panel to be this class and its model an OperationDataModel.
     */
    public void bodyRowChange(BillEditEvent billEditEvent){
      if (billEditEvent == null)
      return;
      selectedRow = billEditEvent.getRow();
        if(billEditEvent.getSource() == ((OperationMainPanel)(this.getParentUI().getMainPanel())).
                getBillCardPanel().getBillTable()){
            return;
        }
        OperationDataModel dataModel = (OperationDataModel)getParentUI().getDataModel();
        dataModel.setCurrentState(8,true);
    }
    public int getSelectedRow(){
        return selectedRow;
    }
@Override
public void afterEdit(BillEditEvent evt) {
	super.afterEdit(evt);
}
@Override
protected boolean beforeEdit(BillItemEvent evt) {
	return super.beforeEdit(evt);
}
@Override
public boolean beforeEdit(BillEditEvent evt) {
	return super.beforeEdit(evt);
}
    
    
}
