/*
 * Stand-in for the host platform's delete-row command: removes the selected rows of the card's
 * shown body table.
 */
package nc.ui.hr.frame.action;

import javax.swing.JTable;

import nc.ui.hr.frame.FrameUI;
import nc.ui.pub.bill.BillCardPanel;
import nc.vo.pub.ValidationException;

public class DeleteLineAction extends AbstractAction {

    public DeleteLineAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        BillCardPanel card = card().getBillCardPanel();
        card.stopEditing();
        JTable table = card.getBillTable();
        int[] rows = table.getSelectedRows();
        if (rows.length == 0) {
            throw new ValidationException("请选择要删除的表体行");
        }
        for (int i = 0; i < rows.length; i++) {
            rows[i] = table.convertRowIndexToModel(rows[i]);
        }
        card.getBillModel().delLine(rows);
    }
}
