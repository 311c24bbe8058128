/*
 * Stand-in for the host platform's edit-row command: starts editing the first editable cell of the
 * selected row of the card's shown body table.
 */
package nc.ui.hr.frame.action;

import javax.swing.JTable;

import nc.ui.hr.frame.FrameUI;
import nc.vo.pub.ValidationException;

public class EditLineAction extends AbstractAction {

    public EditLineAction(FrameUI frameUI) {
        super(frameUI);
    }

    public void execute() throws Exception {
        JTable table = card().getBillCardPanel().getBillTable();
        int row = table.getSelectedRow();
        if (row < 0) {
            throw new ValidationException("请选择要修改的表体行");
        }
        for (int column = 0; column < table.getColumnCount(); column++) {
            if (table.isCellEditable(row, column)) {
                table.editCellAt(row, column);
                table.requestFocusInWindow();
                return;
            }
        }
    }
}
