/*
 * Stand-in for the host platform's bill-managing main panel: a list view (LIST_PANEL) and a card
 * view (CARD_PANEL) of the node's template, switched with show(). Selecting a list row loads that
 * bill with its bodies into both views and calls bodyRowChange with the list's head table as
 * source and the row index; a body row change on the card calls bodyRowChange with the card's
 * body table as source. initComboBox makes an item a combo of an enumeration in both views.
 */
package nc.ui.hr.frame.impl;

import nc.ui.hr.frame.FrameUI;
import nc.ui.pub.beans.constenum.IConstEnum;
import nc.ui.pub.bill.BillCardPanel;
import nc.ui.pub.bill.BillItem;
import nc.vo.hr.tools.pub.HRAggVO;

public class MainBillMgrPanel extends MainSwitchPanel {

    private static final long serialVersionUID = 1L;

    public static final String LIST_PANEL = "LIST_PANEL";
    public static final String CARD_PANEL = "CARD_PANEL";

    private final MainBillListPanel listPanel;
    private final MainBillCardPanel cardPanel;

    public MainBillMgrPanel(FrameUI frameUI, String templetCode, String busiType) {
        super(frameUI);
        listPanel = new MainBillListPanel(frameUI, templetCode, busiType);
        cardPanel = new MainBillCardPanel(frameUI, templetCode, busiType);
        listPanel.setOwner(this);
        cardPanel.setOwner(this);
        addView(LIST_PANEL, listPanel);
        addView(CARD_PANEL, cardPanel);
        show(LIST_PANEL);
    }

    public MainBillListPanel getMainBillListPanel() {
        return listPanel;
    }

    public MainBillCardPanel getMainBillCardPanel() {
        return cardPanel;
    }

    public BillCardPanel getBillCardPanel() {
        return cardPanel.getBillCardPanel();
    }

    /** Makes the item (pos 0 head, 1 body of tableCode, 2 tail) a combo of the entries. */
    public void initComboBox(int pos, String tableCode, String itemKey, IConstEnum[] entries, boolean withEmpty) {
        getBillCardPanel().setItemEnums(pos, tableCode, itemKey, entries);
        if (pos != BillItem.BODY) {
            listPanel.setItemEnums(itemKey, entries);
        }
    }

    void listRowSelected(HRAggVO bill) {
        cardPanel.setData(bill);
    }

    public void clearView() {
        listPanel.clearView();
        cardPanel.clearView();
    }

    public void setMainPanelEnabled(boolean enabled) {
        cardPanel.setMainPanelEnabled(enabled);
    }

    public void setMainPanelEditable(boolean editable) {
        cardPanel.setMainPanelEditable(editable);
    }
}
