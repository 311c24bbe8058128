/*
 * Stand-in for the host platform's query command: the query dialog gives a condition on head
 * fields (1=1 when none); the data model's extra condition and order are added and the whole kept
 * as the model's condition; the heads found are listed (list view shown, first row selected when
 * none was, state 8), or the state becomes 0 when none was found. A refresh runs the kept
 * condition again without the dialog (none kept: it reads again, by key, the bills the list
 * shows, and lists nothing when it shows none); while it lists bills it keeps the state the node was in (a node's own state, such as 4 after a
 * save, survives its refresh).
 */
package nc.ui.hr.frame.action;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import host.Database;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.impl.MainBillCardPanel;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.UIDialog;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.SuperVO;

public class QueryAction extends AbstractAction {

    private final boolean refresh;

    public QueryAction(FrameUI frameUI) {
        this(frameUI, false);
    }

    public QueryAction(FrameUI frameUI, boolean refresh) {
        super(frameUI);
        this.refresh = refresh;
    }

    public void execute() throws Exception {
        int before = getDataModel().getCurrentState();
        String condition = refresh ? getDataModel().getCondition() : null;
        Class<?> voClass = getFrameUI().needLeftPanel() ? getDataModel().getLeftVOClass() : getDataModel().getHeadVOClass();
        SuperVO[] heads;
        if (refresh && (condition == null || condition.isEmpty())) {
            heads = listed(voClass);
        } else {
            if (!refresh) {
                if (getFrameUI().getQueryDialog().showModal() != UIDialog.ID_OK) {
                    return;
                }
                condition = getFrameUI().getQueryDialog().getWhereSQL();
                condition = (condition == null ? " 1=1 " : condition) + getDataModel().getExtraCondition();
                String order = getDataModel().getSQLOrderBy();
                if (order != null && !order.trim().isEmpty()) {
                    condition = condition + " order by " + order;
                }
                getDataModel().setCondition(condition);
            }
            heads = getDataModel().onQuery(voClass, condition);
        }
        HRAggVO[] bills = HRAggVO.createHRAggVOs(heads);
        getDataModel().getBillBufferUtils().setBufferData(bills, true);
        show(heads, bills);
        if (refresh && bills.length > 0 && before != 0) {
            getDataModel().setCurrentState(before, true);
        }
        getFrameUI().showHintMessage(refresh ? getResource("nc_hr_ui_frame", "UPPnc_hr_ui_frame-000123")
            : heads.length == 0 ? getResource("nc_hr_ui_frame", "UPPnc_hr_ui_frame-000124")
            : getResource("nc_hr_ui_frame", "UPPnc_hr_ui_frame-000206", new String[] {String.valueOf(heads.length)}));
    }

    /** The heads of the bills the list shows, read again by key in list order (those deleted since left out). */
    private SuperVO[] listed(Class<?> voClass) throws Exception {
        Object shown = list() == null ? null : list().getData();
        List<SuperVO> heads = new ArrayList<SuperVO>();
        for (HRAggVO bill : shown == null ? new HRAggVO[0] : (HRAggVO[]) shown) {
            SuperVO head = (SuperVO) bill.getParentVO();
            SQLParameter param = new SQLParameter();
            param.addParam(head.getPrimaryKey());
            heads.addAll((List<SuperVO>) Database.query("select * from " + head.getTableName() + " where "
                + head.getPKFieldName() + " = ? and isnull(dr,0)=0", param, new BeanListProcessor(voClass)));
        }
        return heads.toArray((SuperVO[]) Array.newInstance(voClass, heads.size()));
    }

    private void show(SuperVO[] heads, HRAggVO[] bills) throws Exception {
        if (getFrameUI().needLeftPanel()) {
            getLeftPanel().removeAllItems();
            getLeftPanel().addItem(heads);
            getDataModel().setCurrentState(5, true);
            return;
        }
        showView(MainBillMgrPanel.LIST_PANEL);
        MainBillListPanel list = list();
        if (list != null) {
            list.setData(bills);
            if (bills.length > 0) {
                if (list.getHeadSelectedRow() < 0) {
                    list.setHeadSelectedRow(0, 0);
                }
                getDataModel().setCurrentSelectIndex(list.getHeadSelectedRow());
                getDataModel().setCurrentState(8, true);
            } else {
                card().clearView();
                getDataModel().setCurrentState(0, true);
            }
        } else if (getMainPanel() instanceof MainBillCardPanel) {
            card().setData(heads.length == 0 ? null : getDataModel().queryDataByHeadVO(heads[0], null));
            getDataModel().setCurrentState(heads.length == 0 ? 0 : 8, true);
        }
        getMainPanel().setMainPanelEnabled(false);
    }
}
