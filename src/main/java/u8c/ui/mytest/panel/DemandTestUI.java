/*
 * Entry frame of the demand node. It builds a DemandDataModel, a DemandMainPanel and a
 * DemandTopPanel, with no left panel, and wires the toolbar. Each button is first added, then
 * bound to the action run on click, then placed in display order. Query and module lookups share
 * one node key, and the button state register starts from the data model's state when it is
 * created.
 */
package u8c.ui.mytest.panel;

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

import u8c.ui.mytest.action.AddPraybillAction;
import u8c.ui.mytest.action.DemandAddAction;
import u8c.ui.mytest.action.DemandApproveAction;
import u8c.ui.mytest.action.DemandCloseAction;
import u8c.ui.mytest.action.DemandDeleteAction;
import u8c.ui.mytest.action.DemandEditAction;
import u8c.ui.mytest.action.DemandExportAction;
import u8c.ui.mytest.action.DemandImportAction;
import u8c.ui.mytest.action.DemandQueryAction;
import u8c.ui.mytest.action.DemandSaveAction;
import u8c.ui.mytest.action.DemandUnApproveAction;
import u8c.ui.mytest.button.DemandBtnStateReg;
import u8c.ui.mytest.datamodel.DemandDataModel;

public class DemandTestUI extends FrameUI {

    public DemandTestUI() {
        super();
    }

    @Override
    protected void initialize() {
        super.initialize();

    }

    /**
     * 覆写父类方法，修改相关初始化配置
     */
    protected void initButtons() {
        // Adds top-level buttons by ID; 23 and 25 are not added here but attached as children of
        // 70 below.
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
        this.getBtnManager().addButtonByID(70);
        // 行导出、行导入挂在按钮70下
        this.getBtnManager().addChildButtonsByIDs(70, new int[] {23, 25});

        this.getBtnManager().addButtonByID(74);
        this.getBtnManager().addButtonByID(73);


        // Each ID gets its own action instance that holds this frame. 70 gets no action, so it
        // only groups 23 and 25. Stock frame actions handle refresh, cancel, line add, edit and
        // delete, and return to list; demand actions handle the rest.
        this.getBtnManager().regCmd(1, new DemandAddAction(this));
        this.getBtnManager().regCmd(17, new DemandEditAction(this));
        this.getBtnManager().regCmd(15, new DemandDeleteAction(this));
        this.getBtnManager().regCmd(34, new DemandQueryAction(this));
        this.getBtnManager().regCmd(39, new RefreshAction(this));
        this.getBtnManager().regCmd(41, new DemandSaveAction(this));
        this.getBtnManager().regCmd(7, new CancelAction(this));
        this.getBtnManager().regCmd(2, new AddLineAction(this));
        this.getBtnManager().regCmd(18, new EditLineAction(this));
        this.getBtnManager().regCmd(14, new DeleteLineAction(this));
        this.getBtnManager().regCmd(40, new ReturnFromCardToListAction(this));
        this.getBtnManager().regCmd(19, new DemandApproveAction(this));
        this.getBtnManager().regCmd(8, new DemandUnApproveAction(this));
        this.getBtnManager().regCmd(23, new DemandExportAction(this));
        this.getBtnManager().regCmd(25, new DemandImportAction(this));
        this.getBtnManager().regCmd(74, new DemandCloseAction(this));
        this.getBtnManager().regCmd(73, new AddPraybillAction(this));



        // Display order differs from add order: line buttons 2, 18 and 14 move up to follow
        // delete, and 70 is listed after its own children 23 and 25.
        this.getBtnManager().adjustButtonOrder(new int[] { 1,
                17,
                15,
                2,
                18,
                14,
                34,
                39,
                41,
                7,
                40,
                19,
                8,
                23,
                25,
                70,
                74,
                73});



    }
    /**
     * 设置主面板。
     */
    protected MainPanel createMainPanel() {
        // The cast holds because createDataModel returns a DemandDataModel, whose template code
        // and business type configure the main panel.
        ManageDataModel mg = (ManageDataModel) this.getDataModel();
        return new DemandMainPanel(this, mg.getBillTempletCode(), mg.getBillTempletBusiType());
    }

    /**
     * 设置top面板。
     */
    protected TopPanel createTopPanel() {
        return new DemandTopPanel(this);
    }

    public boolean needLeftPanel() {
        return false;
    }

    public boolean needTopPanel() {
        return true;
    }

    /**
     * 返回按钮控制器对象。
     */
    protected BtnStateReg createButtonStateRegister() {
        // Button states are registered from the model's state at the time this is called.
        return new DemandBtnStateReg(this.getDataModel().getState());
    }

    /**
     * Returns the same key as getModuleCode.
     */
    public String getQueryNodeKey() {
        return "400303";
    }

    /**
     * 设置该单据对应的数据模型对象。
     */
    protected DemandDataModel createDataModel() {
        return new DemandDataModel();
    }

    public String getModuleCode() {
        //单据节点注册的功能节点
        return "400303";
    }

    /**
     * 取得卡片面板，同时启用按钮40
     */
    public BillCardPanel getBillCardPanel() {
        // Every call enables button 40 before returning the card panel. The cast holds because
        // createMainPanel always builds a DemandMainPanel.
        this.getBtnManager().setButtonEnabled(40, true);
        return ((DemandMainPanel) this.getMainPanel()).getBillCardPanel();
    }

}
