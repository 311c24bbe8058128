/*
 * Stand-in for the host platform's main panel of a frame: the area that shows the node's bills.
 * It hears the bill edit events of its views (afterEdit, bodyRowChange, beforeEdit); these and the
 * view operations do nothing here and are given work by the concrete panels.
 */
package nc.ui.hr.frame;

import java.awt.BorderLayout;

import nc.ui.pub.beans.UIPanel;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillEditListener;
import nc.ui.pub.bill.BillItemEvent;

public class MainPanel extends UIPanel implements BillEditListener {

    private static final long serialVersionUID = 1L;

    private final FrameUI parentUI;

    public MainPanel(FrameUI parentUI) {
        this.parentUI = parentUI;
        setLayout(new BorderLayout());
    }

    public FrameUI getParentUI() {
        return parentUI;
    }

    public void clearView() {
    }

    public void setMainPanelEnabled(boolean enabled) {
    }

    public void setMainPanelEditable(boolean editable) {
    }

    public void afterSetData() {
    }

    public void afterEdit(BillEditEvent e) {
    }

    public void bodyRowChange(BillEditEvent e) {
    }

    public boolean beforeEdit(BillEditEvent e) {
        return true;
    }

    protected boolean beforeEdit(BillItemEvent e) {
        return true;
    }
}
