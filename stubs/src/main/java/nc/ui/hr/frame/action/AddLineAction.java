/*
 * Stand-in for the host platform's add-row command: adds an empty row to the card's shown body
 * table and selects it (which tells the main panel's bodyRowChange).
 */
package nc.ui.hr.frame.action;

import javax.swing.JTable;

import nc.ui.hr.frame.FrameUI;
import nc.ui.pub.bill.BillCardPanel;

public class AddLineAction extends AbstractAction {

    public AddLineAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        BillCardPanel card = card().getBillCardPanel();
        card.stopEditing();
        card.getBillModel().addLine();
        JTable table = card.getBillTable();
        int row = table.getRowCount() - 1;
        table.setRowSelectionInterval(row, row);
    }
}
