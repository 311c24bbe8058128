/*
 * Stand-in for the host platform's list view of bills: the heads in a table above (the template's
 * head and tail items as columns) and the selected bill's body tables in tabs below. setData lists
 * bills (keeping the selected row when it is still there); getData gives the listed bills in list
 * order (null when none). Selecting a row loads that bill's bodies (data model's
 * queryDataByHeadVO), shows them, and tells the owner: the row's bill, then bodyRowChange with the
 * head table as source and the row index.
 */
package nc.ui.hr.frame.impl;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.MainPanel;
import nc.ui.pub.beans.constenum.IConstEnum;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillItem;
import nc.ui.pub.bill.BillModel;
import nc.ui.pub.bill.BillTemplet;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class MainBillListPanel extends MainPanel {

    private static final long serialVersionUID = 1L;

    private final BillModel headModel;
    private final JTable headTable;
    private final List<BillModel> bodyModels = new ArrayList<BillModel>();
    private final List<HRAggVO> bills = new ArrayList<HRAggVO>();
    private MainPanel owner = this;
    private boolean quiet;

    public MainBillListPanel(FrameUI parentUI, String templetCode, String busiType) {
        super(parentUI);
        BillTemplet templet = BillTemplet.load(templetCode);
        List<BillItem> headItems = new ArrayList<BillItem>();
        for (BillTemplet.Item def : templet.getHeadItems()) {
            headItems.add(new BillItem(def));
        }
        for (BillTemplet.Item def : templet.getTailItems()) {
            headItems.add(new BillItem(def));
        }
        headModel = new BillModel("head", headItems);
        headTable = headModel.createTable();
        headTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        headTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting() && !quiet && headTable.getSelectedRow() >= 0) {
                    rowSelected(headTable.getSelectedRow());
                }
            }
        });
        JTabbedPane tabs = new JTabbedPane();
        for (BillTemplet.Table table : templet.getTables()) {
            List<BillItem> items = new ArrayList<BillItem>();
            for (BillTemplet.Item def : table.items) {
                items.add(new BillItem(def));
            }
            BillModel model = new BillModel(table.code, items);
            bodyModels.add(model);
            tabs.addTab(table.caption, new JScrollPane(model.createTable()));
        }
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(headTable), tabs);
        split.setResizeWeight(0.5);
        add(split, BorderLayout.CENTER);
    }

    void setOwner(MainPanel owner) {
        this.owner = owner;
    }

    /** Makes a head or tail item a combo of the entries (its values are shown by name). */
    void setItemEnums(String key, IConstEnum[] entries) {
        int column = headModel.getBodyColByKey(key);
        if (column >= 0) {
            headModel.getBodyItems()[column].setEnums(entries);
        }
    }

    public void setData(HRAggVO[] data) {
        int selected = headTable.getSelectedRow();
        bills.clear();
        List<CircularlyAccessibleValueObject> heads = new ArrayList<CircularlyAccessibleValueObject>();
        if (data != null) {
            for (HRAggVO bill : data) {
                bills.add(bill);
                heads.add(bill.getParentVO());
            }
        }
        quiet = true;
        try {
            headModel.setBodyDataVO(heads.toArray(new CircularlyAccessibleValueObject[0]));
            for (BillModel model : bodyModels) {
                model.clearBodyData();
            }
        } finally {
            quiet = false;
        }
        if (selected >= 0 && selected < bills.size()) {
            setHeadSelectedRow(selected, selected);
        }
    }

    public Object getData() {
        return bills.isEmpty() ? null : bills.toArray(new HRAggVO[0]);
    }

    public int getHeadSelectedRow() {
        return headTable.getSelectedRow();
    }

    /** Selects the rows from start to end (the bill of start is loaded). */
    public void setHeadSelectedRow(int start, int end) {
        headTable.clearSelection();
        headTable.setRowSelectionInterval(start, end);
    }

    /** Shows the selected bill's bodies, reading them from the database the first time. */
    public void loadBodyData() {
        int row = headTable.getSelectedRow();
        if (row < 0 || row >= bills.size()) {
            return;
        }
        HRAggVO bill = bills.get(row);
        if (bill.getTableCodes().length == 0) {
            bill = getParentUI().getDataModel().queryDataByHeadVO((SuperVO) bill.getParentVO(), null);
            bills.set(row, bill);
        }
        for (BillModel model : bodyModels) {
            model.setBodyDataVO(bill.getTableVO(model.getTableCode()));
        }
    }

    /** Puts the bill in the list in place of the listed bill with its key (or at the end) and selects it. */
    public void putBill(HRAggVO bill) {
        String key = ((SuperVO) bill.getParentVO()).getPrimaryKey();
        int row = -1;
        for (int i = 0; i < bills.size(); i++) {
            if (key != null && key.equals(((SuperVO) bills.get(i).getParentVO()).getPrimaryKey())) {
                row = i;
            }
        }
        List<HRAggVO> all = new ArrayList<HRAggVO>(bills);
        if (row < 0) {
            all.add(bill);
            row = all.size() - 1;
        } else {
            all.set(row, bill);
        }
        headTable.clearSelection();
        setData(all.toArray(new HRAggVO[0]));
        setHeadSelectedRow(row, row);
    }

    /** Takes the bill of the row out of the list. */
    public void removeBill(int row) {
        List<HRAggVO> all = new ArrayList<HRAggVO>(bills);
        all.remove(row);
        headTable.clearSelection();
        setData(all.toArray(new HRAggVO[0]));
    }

    private void rowSelected(int row) {
        loadBodyData();
        if (owner instanceof MainBillMgrPanel) {
            ((MainBillMgrPanel) owner).listRowSelected(bills.get(row));
        }
        owner.bodyRowChange(new BillEditEvent(headTable, null, null, row, null));
    }

    public void clearView() {
        headTable.clearSelection();
        setData(null);
    }
}
