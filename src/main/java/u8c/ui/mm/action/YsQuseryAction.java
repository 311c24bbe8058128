/*
 * Runs a query for the bill frame and shows what it finds. execute calls queryData, which builds
 * or reuses the SQL condition, fetches value objects through queryData2 and buffers them. It then
 * calls displayData, which fills the left tree or a card or list panel and sets the model state.
 * Last, showResultHintMessage reports the outcome. Every step reads the shared queryResultVOs
 * field, so the order of the three calls matters. The refresh flag is fixed at construction and
 * decides both where the condition comes from and which hint is shown.
 */
package u8c.ui.mm.action;

import java.awt.Component;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.HrQueryDialog;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillCardPanel;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.hr.frame.impl.MainSwitchPanel;
import nc.ui.hr.frame.model.BillDataModel;
import nc.ui.pub.beans.constenum.IConstEnum;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

import org.apache.commons.lang.StringUtils;

public class YsQuseryAction extends AbstractAction {
    /**
     * 是否是刷新操作
     */
    private boolean blIsRefresh = false;
    /**
     * Model state applied after a query when no list panel is involved or the list came back
     * empty; changed through setAfterQryState.
     */
    private int iAfterQryState = 0;
    private SuperVO[] queryResultVOs = null;
    public YsQuseryAction(FrameUI frameUI) {
        super(frameUI);
    }
    public YsQuseryAction(FrameUI frameUI, boolean blIsRefresh) {
        super(frameUI);
        this.blIsRefresh = blIsRefresh;
    }
    /**
     * Wraps the fetched head objects as aggregates and passes them to the model's buffer with the
     * flag true; a null or empty result returns early and leaves the buffer as it was.
     */
    protected void bufferData() {
        if (queryResultVOs == null || queryResultVOs.length == 0) {
            return;
        }


    	HRAggVO[] hrAggVOs = HRAggVO.createHRAggVOs(queryResultVOs);

        getDataModel().getBillBufferUtils().setBufferData(hrAggVOs, true);

    }
    /**
     * Picks the display from the frame layout and panel type. With a left panel only the tree is
     * rebuilt and the method ends. Otherwise a manager panel is first switched to its list view,
     * and the card or list component showing then receives the data.
     */
    protected void displayData(SuperVO[] resultVOs) {
    	if (getFrameUI().needLeftPanel()) {//左边挂树型的情况下
    		// 查询后左边树型显示结果
    		// 先清空原来的树结点，再加入新的树结点
    		getLeftPanel().removeAllItems();
    		// 如果查询结果数组中有元素的话则添加树结点，否则清空主面板的视图，设置主面板状态为不可编辑
            if(resultVOs != null && resultVOs.length != 0){
                getLeftPanel().addItem(resultVOs);
            }
            else{
                getMainPanel().clearView();
                getMainPanel().setMainPanelEnabled(false);
            }
            //设置为列表或树型状态
            getBillDataModel().setCurrentState(5);
            return;
    	}
    	
        HRAggVO hrAggVO = null;
        HRAggVO[] aggVOs = null;
        MainBillListPanel listPanel = null;
        if(getMainPanel() instanceof MainSwitchPanel){//列表卡片界面切换的界面

            if(getMainPanel() instanceof MainBillMgrPanel){
                ((MainBillMgrPanel)getMainPanel()).show("LIST_PANEL");
            }
            Component com = ((MainSwitchPanel)getMainPanel()).getCurrentShowComp();
            if(com instanceof MainBillCardPanel){
                // A card shows one bill, so only the first result is loaded, with its body fetched
                // by head object; with no result the card is cleared.
                hrAggVO = resultVOs == null || resultVOs.length == 0 ? null : getBillDataModel().queryDataByHeadVO(resultVOs[0],null);
                ((MainBillCardPanel)com).setData(hrAggVO);
            }else  if(com instanceof MainBillListPanel){
                aggVOs = HRAggVO.createHRAggVOs(resultVOs);
                listPanel = (MainBillListPanel)com;
                listPanel.setData(aggVOs);
            }
        }

        if(getMainPanel() instanceof MainBillCardPanel){
            hrAggVO = resultVOs == null || resultVOs.length == 0 ? null : getBillDataModel().queryDataByHeadVO(resultVOs[0],null);
            ((MainBillCardPanel)getMainPanel()).setData(hrAggVO);
        }else if(getMainPanel() instanceof MainBillListPanel){
            aggVOs = HRAggVO.createHRAggVOs(resultVOs);
            listPanel = (MainBillListPanel)getMainPanel();
            listPanel.setData(aggVOs);
        }
        // Row selection happens only for a list view. With results and no prior selection, row 0
        // and its body are loaded and the state becomes 8. With no results, the configured
        // after-query state is used.
        if(listPanel != null){
            if(resultVOs != null && resultVOs.length > 0){
                if(listPanel.getHeadSelectedRow() == -1){//如果原来未选择行，查询后默认选择第一行
                    listPanel.setHeadSelectedRow(0,0);
                    //加载第一行的表体数据
                    listPanel.loadBodyData();
                    getDataModel().setCurrentSelectIndex(0);
                }
                getDataModel().setCurrentState(8);
            }else{
                // 设置为查询后的状态
                getDataModel().setCurrentState(iAfterQryState,true);
            }

        }else{
            // 设置为查询后的状态
            getDataModel().setCurrentState(iAfterQryState,true);
        }

        // Reached on every non-tree path, so the main panel always ends read-only after new data.
        getMainPanel().afterSetData();
        getMainPanel().setMainPanelEditable(false);

    }

    public void execute() throws Exception {
        queryData();// 调用查询MDO的方法
        displayData(queryResultVOs);// 显示查询结果
        showResultHintMessage();// 显示查询结果统计的提示消息
    }

    public int getAfterQryState() {
        return iAfterQryState;
    }
    protected BillDataModel getBillDataModel(){
        return (BillDataModel)getDataModel();
    }
    protected String getCondition() {
        return getQueryDialog().getWhereSQL();
    }

    /**
     * Builds the ordering tail appended to the condition. A non-blank dialog clause is taken to
     * already start with order by, so the model's fields are joined after a comma. Example: dialog
     * blank and model "code" gives " order by code"; dialog " order by name" and model "code"
     * gives " order by name,code"; both blank gives an empty string.
     */
    public String getOrderSQL() {
        String strOrderSQL = "";
        if (StringUtils.isNotBlank(getQueryDialog().getOrderSQL())) {
            strOrderSQL = getQueryDialog().getOrderSQL();
        }
        if (StringUtils.isNotBlank(getDataModel().getSQLOrderBy())) {
            if (StringUtils.isNotBlank(strOrderSQL)) {
                strOrderSQL = strOrderSQL + "," + getDataModel().getSQLOrderBy();
            } else {
                strOrderSQL = strOrderSQL + " order by " + getDataModel().getSQLOrderBy();
            }
        }

        return strOrderSQL;
    }


    public HrQueryDialog getQueryDialog() {
        return getFrameUI().getQueryDialog();
    }

    public SuperVO[] getQueryResultVOs() {
        return queryResultVOs;
    }

    public boolean isRefresh() {
        return blIsRefresh;
    }

    /**
     * On refresh, the stored condition already carries the extra filter and ordering, and an empty
     * one becomes 1<>1, which matches no rows. Otherwise the dialog clause, or 1=1 when null, is
     * extended and stored in the model so a later refresh can reuse it.
     */
    protected void queryData() throws BusinessException {
        String strQueryCondition = null;
        if (isRefresh()) {
            // 当激活刷新操作后，直接从数据模型中取查询条件
            strQueryCondition = getDataModel().getCondition();
            if (strQueryCondition == null || strQueryCondition.length() == 0) {
                strQueryCondition = "1<>1";
            }

        } else {
            // 如果激活的不是刷新按钮,则将查询对话框的查询条件作为数据模型的查询条件
            strQueryCondition = getCondition();
            if (strQueryCondition == null) {
                strQueryCondition = " 1=1 ";
            }
            strQueryCondition = strQueryCondition + getDataModel().getExtraCondition();
            strQueryCondition = strQueryCondition + getOrderSQL();
            getDataModel().setCondition(strQueryCondition);
        }
        queryData2(strQueryCondition);
        bufferData();
    }
    protected void queryData2(String strQueryCondition) throws BusinessException {
        // A frame with a left tree queries the left-panel class, otherwise the head class; the
        // result replaces queryResultVOs.
        Class clazz = getFrameUI().needLeftPanel()?getBillDataModel().getLeftVOClass():getBillDataModel().getHeadVOClass();
        setQueryResultVOs(getBillDataModel().onQuery(clazz, strQueryCondition));
    }

    public void setAfterQryState(int afterQryState) {
        iAfterQryState = afterQryState;
    }

    public void setFieldDefaultValue(String strFieldCode, String strDefaultValue) {
        getQueryDialog().setFieldDefaultValue(strFieldCode, strDefaultValue);
    }

    /**
     * 设置查询对话框中指定字段的取值枚举。
     *
     * @param strFieldCode
     *            字段编码。
     * @param items
     *            IConstEnum[] 枚举。
     */
    public void setFieldValueElementEnum(String strFieldCode, IConstEnum[] items) {
        getQueryDialog().setFieldValueElementEnum(strFieldCode, items);

    }

    public void setQueryResultVOs(SuperVO[] queryResultVOs) {
        this.queryResultVOs = queryResultVOs;
    }

    /**
     * A refresh always shows the same message whatever was found; a normal query shows either the
     * no-result message or one carrying the result count.
     */
    protected void showResultHintMessage() {
        String strMsg = "";
        if (blIsRefresh) {
            strMsg = getResource("nc_hr_ui_frame", "UPPnc_hr_ui_frame-000123");
        } else {
            if (queryResultVOs == null || queryResultVOs.length == 0) {
                strMsg = getResource("nc_hr_ui_frame", "UPPnc_hr_ui_frame-000124");
            } else {
                strMsg = getResource("nc_hr_ui_frame", "UPPnc_hr_ui_frame-000206",
                        new String[] { String.valueOf(queryResultVOs.length) });
            }
        }
        getFrameUI().showHintMessage(strMsg);
    }
}
