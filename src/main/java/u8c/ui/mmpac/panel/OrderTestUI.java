/*
 * Frame for the order node. It adds the toolbar buttons, binds one action to each button ID and
 * builds the data model, main panel and top panel that the framework requests. createMainPanel
 * reads the template code and business type from the model created by createDataModel. Button
 * enabling is delegated to MyBtnStateReg, which is seeded with the model's state.
 */
package u8c.ui.mmpac.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.MainPanel;
import nc.ui.hr.frame.TopPanel;
import nc.ui.hr.frame.action.AddLineAction;
import nc.ui.hr.frame.action.CancelAction;
import nc.ui.hr.frame.action.DeleteLineAction;
import nc.ui.hr.frame.action.EditLineAction;
import nc.ui.hr.frame.action.RefreshAction;
import nc.ui.hr.frame.action.ReturnFromCardToListAction;
import nc.ui.hr.frame.bill.manage.ManageDataModel;
import nc.ui.hr.frame.button.BtnStateReg;
import nc.ui.pub.bill.BillCardPanel;

import u8c.ui.mmpac.action.GenOtheroutinAction;
import u8c.ui.mmpac.action.OrderAddAction;
import u8c.ui.mmpac.action.OrderApproveAction;
import u8c.ui.mmpac.action.OrderDeleteAction;
import u8c.ui.mmpac.action.OrderEditAction;
import u8c.ui.mmpac.action.OrderExportAction;
import u8c.ui.mmpac.action.OrderImportAction;
import u8c.ui.mmpac.action.OrderQueryAction;
import u8c.ui.mmpac.action.OrderSaveAction;
import u8c.ui.mmpac.action.OrderUnApproveAction;
import u8c.ui.mmpac.action.PushMaterialAction;
import u8c.ui.mmpac.action.PushOtherInAction;
import u8c.ui.mmpac.action.PushOtherOutAction;
import u8c.ui.mmpac.action.PushProductAction;
import u8c.ui.mmpac.action.PushSaleOutAction;
import u8c.ui.mmpac.datamodel.OrderDataModel;
import u8c.ui.mytest.button.MyBtnStateReg;

@SuppressWarnings("all")       
public class OrderTestUI extends FrameUI{
	@Override
	protected void initialize() {
		super.initialize();
	}

	/**
	 * Buttons are added before regCmd and adjustButtonOrder refer to their IDs; 67 and 70 act as
	 * parent menus whose children are attached below.
	 */
	protected void initButtons() {
		getBtnManager().addButtonByID(1);//添加
		getBtnManager().addButtonByID(17);//修改
		getBtnManager().addButtonByID(15);//删除
		getBtnManager().addButtonByID(34);//查询
		getBtnManager().addButtonByID(39);//刷新
		getBtnManager().addButtonByID(41);//保存
		getBtnManager().addButtonByID(7);//取消
		getBtnManager().addButtonByID(2);//增行
		getBtnManager().addButtonByID(14);//删除行
		getBtnManager().addButtonByID(18);//修改行
		getBtnManager().addButtonByID(40);//切换
		getBtnManager().addButtonByID(19);//审核
		getBtnManager().addButtonByID(8);//弃审
		getBtnManager().addButtonByID(71);//生成其它出入库
		getBtnManager().addButtonByID(70);//导入导出
		getBtnManager().addButtonByID(67);//下推

		// Children of button 67: 65 and 66 are bound to the material and product push actions, and
		// 68, 69 and 72 to the push actions commented further down.
		getBtnManager().addChildButtonsByIDs(67, new int[] {65, 66, 68, 69, 72});
		// Children of button 70: 23 is bound to export and 25 to import below.
		getBtnManager().addChildButtonsByIDs(70, new int[] {23, 25});
		
		// Each regCmd binds an action to an ID that was added above; the order actions receive
		// this frame so they can reach its panels and model.
		getBtnManager().regCmd(1, new OrderAddAction(this));
		getBtnManager().regCmd(17, new OrderEditAction(this));
		getBtnManager().regCmd(15, new OrderDeleteAction(this));
		getBtnManager().regCmd(34, new OrderQueryAction(this));
		getBtnManager().regCmd(39, new RefreshAction(this));
		getBtnManager().regCmd(41, new OrderSaveAction(this));
		getBtnManager().regCmd(7, new CancelAction(this));
		getBtnManager().regCmd(2, new AddLineAction(this));
		getBtnManager().regCmd(18, new EditLineAction(this));
		getBtnManager().regCmd(14, new DeleteLineAction(this));
		getBtnManager().regCmd(40, new ReturnFromCardToListAction(this));
		getBtnManager().regCmd(19, new  OrderApproveAction(this));
		getBtnManager().regCmd(8, new  OrderUnApproveAction(this));
		getBtnManager().regCmd(71, new  GenOtheroutinAction(this));
		getBtnManager().regCmd(25,new OrderImportAction(this) );//导入
		getBtnManager().regCmd(23,new OrderExportAction(this) );//导出
		getBtnManager().regCmd(65,new PushMaterialAction(this));
		getBtnManager().regCmd(66,new PushProductAction(this));

		getBtnManager().regCmd(68,new PushOtherOutAction(this));//下推其它出库(材料出库单)
		getBtnManager().regCmd(69,new PushOtherInAction(this));//下推其它入库(委托加工入库单)
		getBtnManager().regCmd(72,new PushSaleOutAction(this));//下推销售出库
		// Sets the final toolbar order, including the child IDs; the grouping here does not follow
		// the order in which the buttons were added.
		getBtnManager().adjustButtonOrder(new int[] { 1,
				17,15,
				2,18,14,
				34,
				39,41,7,40,
				19,8,
				71,
				25,23,
				65,66,
				70,67,
				68,69,72});
	}

	/**
	 * getDataModel returns the OrderDataModel from createDataModel, so the panel gets template
	 * "55A2" and a null business type.
	 */
	protected MainPanel createMainPanel() {
		ManageDataModel model=(ManageDataModel)getDataModel();
		return new OrderMainPanel(this, model.getBillTempletCode(),model.getBillTempletBusiType());
	}
	
	protected TopPanel createTopPanel() {
		return new OrderTopPanel(this);
	}
	@Override
	protected OrderDataModel createDataModel() {
		return new OrderDataModel();
	}
	public boolean needLeftPanel(){
		return false;
	}

    /**
     * The state is read once, when the register is created.
     */
    protected BtnStateReg createButtonStateRegister() {
        return new MyBtnStateReg(getDataModel().getState());
    }
	
	
	public boolean needTopPanel(){
		return true;
	}

	/**
	 * The same node code also serves as the module code below.
	 */
	public String getQueryNodeKey() {
		return "40H201";
	}

	public String getModuleCode() {
		return "40H201";

	}
	 /**
	  * Every call also enables button 40, so callers that only want the card panel still re-enable
	  * the switch button.
	  */
	 public BillCardPanel getBillCardPanel() {
		 getBtnManager().setButtonEnabled(40, true);//切换
		 return ((OrderMainPanel)getMainPanel()).getBillCardPanel();
	    }
	 
}
