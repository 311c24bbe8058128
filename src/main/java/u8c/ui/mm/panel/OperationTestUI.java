/*
 * Frame for the operation bill. It builds an OperationDataModel, an OperationMainPanel and an
 * OperationTopPanel, then registers buttons with their actions and sets their order. It uses no
 * left tree, so queries fetch head objects straight into the main panel.
 */
package u8c.ui.mm.panel;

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

import u8c.ui.mm.action.OperationAddAction;
import u8c.ui.mm.action.OperationApproveAction;
import u8c.ui.mm.action.OperationDeleteAction;
import u8c.ui.mm.action.OperationEditAction;
import u8c.ui.mm.action.OperationExportAction;
import u8c.ui.mm.action.OperationQueryAction;
import u8c.ui.mm.action.OperationSaveAction;
import u8c.ui.mm.action.OperationUnApproveAction;
import u8c.ui.mm.action.YsAction;
import u8c.ui.mm.datamodel.OperationDataModel;
import u8c.ui.mytest.button.MymmBtnStateReg;

public class OperationTestUI extends FrameUI {

    protected void initialize() {
        super.initialize();
    }

    // 初始化界面按钮
    protected void initButtons() {
        this.getBtnManager().addButtonByID(1);
        this.getBtnManager().addButtonByID(17);
        this.getBtnManager().addButtonByID(15);
        this.getBtnManager().addButtonByID(34);
        this.getBtnManager().addButtonByID(39);
        this.getBtnManager().addButtonByID(41);
        this.getBtnManager().addButtonByID(7);
        this.getBtnManager().addButtonByID(2);
        this.getBtnManager().addButtonByID(14);
        this.getBtnManager().addButtonByID(18);
        this.getBtnManager().addButtonByID(40);
        this.getBtnManager().addButtonByID(19);
        this.getBtnManager().addButtonByID(8);
        this.getBtnManager().addButtonByID(23);
        this.getBtnManager().addButtonByID(67);

        this.getBtnManager().regCmd(1,
                new OperationAddAction(this));// 新增
        this.getBtnManager().regCmd(17,
                new OperationEditAction(this));// 编辑
        this.getBtnManager().regCmd(15,
                new OperationDeleteAction(this));// 删除
        this.getBtnManager().regCmd(34,
                new OperationQueryAction(this));// 查询
        this.getBtnManager().regCmd(39,
                new RefreshAction(this));// 刷新
        this.getBtnManager().regCmd(41,
                new OperationSaveAction(this));// 保存
        this.getBtnManager().regCmd(7,
                new CancelAction(this));// 取消
        this.getBtnManager().regCmd(2,
                new AddLineAction(this));// 添加表体
        this.getBtnManager().regCmd(18,
                new EditLineAction(this));// 修改表体
        this.getBtnManager().regCmd(14,
                new DeleteLineAction(this));// 删除表体
        this.getBtnManager().regCmd(40,
                new ReturnFromCardToListAction(this));// 回到列表
        this.getBtnManager().regCmd(19,
                new OperationApproveAction(this));// 审批
        this.getBtnManager().regCmd(8,
                new OperationUnApproveAction(this));// 取消审批
        this.getBtnManager().regCmd(23,
                new OperationExportAction(this));// 导出
        this.getBtnManager().regCmd(67,
                new YsAction(this));
        // Display order differs from the add order: the line actions 2, 18 and 14 sit among the
        // edit buttons, and approval, unapproval, export and 67 come last.
        this.getBtnManager().adjustButtonOrder(
                new int[] { 1, 17,
                        15, 2,
                        18, 14, 34,
                        39, 41, 7,
                        40,
                        19, 8, 23,
                        67});
    }


    /**
     * Reads the template code and business type from the data model, so createDataModel has to
     * produce a ManageDataModel; OperationDataModel supplies MM01 and a null business type.
     */
    protected MainPanel createMainPanel() {
        ManageDataModel manageModel = (ManageDataModel) this.getDataModel();
    return new OperationMainPanel(this, manageModel.getBillTempletCode(),
        manageModel.getBillTempletBusiType());
    }
    protected TopPanel createTopPanel(){
        return new OperationTopPanel(this);
    }
    protected OperationDataModel createDataModel() {
        return new OperationDataModel();
    }
    @Override
    public boolean needLeftPanel() {
        return false;
    }
    protected BtnStateReg createButtonStateRegister() {
        // The register is built from the model state at creation time.
        return new MymmBtnStateReg(getDataModel().getState());
    }
    public boolean needTopPanel() {
        return true;
    }
    /**
     * Query node key and module code return the same value.
     */
    public String getQueryNodeKey(){
      return "40H203";
    }
    public String getModuleCode(){
      return "40H203";
    }
    /**
     * Each call also enables button 40 and disables and hides button 19 before returning the card
     * panel, so merely fetching it changes the button bar; the main panel has to be an
     * OperationMainPanel.
     */
    public BillCardPanel getBillCardPanel() {
        getBtnManager().setButtonEnabled(40, true);
        getBtnManager().setButtonEnabled(19, false);
        getBtnManager().setButtonVisiable(19, false);
        return ((OperationMainPanel)getMainPanel()).getBillCardPanel();
    }

}
