/*
 * Stand-in for the host platform's card view of a bill: a BillCardPanel of the node's template.
 * setData shows a bill (head and tail items from the head VO, each body table from the bill's rows
 * of that table code); getData gives the card's bill: the head VO (the shown bill's head, or a new
 * one of the data model's head class) with the head and tail items, and per body table the rows
 * as VOs of the data model's body class. It gives null when the card shows no bill. Body row
 * changes and cell edits go to the panel's owner (itself, or the MainBillMgrPanel it is part of).
 */
package nc.ui.hr.frame.impl;

import java.awt.BorderLayout;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.MainPanel;
import nc.ui.pub.bill.BillCardPanel;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillEditListener;
import nc.ui.pub.bill.BillItem;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class MainBillCardPanel extends MainPanel {

    private static final long serialVersionUID = 1L;

    private final BillCardPanel billCardPanel = new BillCardPanel();
    private MainPanel owner = this;
    private HRAggVO shown;
    private boolean hasBill;

    public MainBillCardPanel(FrameUI parentUI, String templetCode, String busiType) {
        super(parentUI);
        billCardPanel.loadTemplet(templetCode, busiType, null, null);
        billCardPanel.setEnabled(false);
        billCardPanel.addEditListener(new BillEditListener() {
            public void afterEdit(BillEditEvent e) {
                owner.afterEdit(e);
            }

            public void bodyRowChange(BillEditEvent e) {
                owner.bodyRowChange(e);
            }
        });
        add(billCardPanel, BorderLayout.CENTER);
    }

    void setOwner(MainPanel owner) {
        this.owner = owner;
    }

    public BillCardPanel getBillCardPanel() {
        return billCardPanel;
    }

    /** Clears the card for a new bill (editing is switched on by the caller). */
    public void addNew() {
        billCardPanel.clear();
        shown = null;
        hasBill = true;
    }

    public void setData(HRAggVO bill) {
        billCardPanel.clear();
        shown = bill;
        hasBill = bill != null;
        if (bill == null) {
            return;
        }
        CircularlyAccessibleValueObject head = bill.getParentVO();
        for (BillItem item : billCardPanel.getHeadItems()) {
            item.setValue(head.getAttributeType(item.getKey()) == null ? null : head.getAttributeValue(item.getKey()));
        }
        for (BillItem item : billCardPanel.getTailItems()) {
            item.setValue(head.getAttributeType(item.getKey()) == null ? null : head.getAttributeValue(item.getKey()));
        }
        for (String code : billCardPanel.getBodyTableCodes()) {
            billCardPanel.getBillModel(code).setBodyDataVO(bill.getTableVO(code));
        }
    }

    public Object getData() {
        if (!hasBill) {
            return null;
        }
        billCardPanel.stopEditing();
        FrameUI ui = getParentUI();
        HRAggVO bill = new HRAggVO();
        CircularlyAccessibleValueObject head;
        try {
            head = shown != null ? (CircularlyAccessibleValueObject) shown.getParentVO().clone()
                : (CircularlyAccessibleValueObject) ui.getDataModel().getHeadVOClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copyItems(billCardPanel.getHeadItems(), head);
        copyItems(billCardPanel.getTailItems(), head);
        bill.setParentVO(head);
        for (String code : billCardPanel.getBodyTableCodes()) {
            Class<?> bodyClass = ui.getDataModel().getBodyVOClass(code);
            if (bodyClass != null) {
                bill.setTableVO(code, billCardPanel.getBillModel(code).getBodyValueVOs(bodyClass));
            }
        }
        return bill;
    }

    private static void copyItems(BillItem[] items, CircularlyAccessibleValueObject head) {
        for (BillItem item : items) {
            if (head.getAttributeType(item.getKey()) != null) {
                head.setAttributeValue(item.getKey(), item.getValueObject());
            }
        }
    }

    /** The key of the bill shown, or null for a new bill or none. */
    public String getBillKey() {
        return shown == null ? null : ((SuperVO) shown.getParentVO()).getPrimaryKey();
    }

    public void clearView() {
        setData(null);
    }

    public void setMainPanelEnabled(boolean enabled) {
        billCardPanel.setEnabled(enabled);
    }

    public void setMainPanelEditable(boolean editable) {
        billCardPanel.setEnabled(editable);
    }
}
