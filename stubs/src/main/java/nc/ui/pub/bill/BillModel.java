/*
 * Stand-in for the host platform's bill table model: the rows of one body table (or of a list's
 * heads), one column per template item in template order. setBodyDataVO fills the columns by item
 * key; getDataVector() gives the rows as vectors in column order; getBodyValueVOs makes VOs of
 * the rows (a row loaded from a VO keeps that VO's other attributes, such as its key).
 */
package nc.ui.pub.bill;

import java.awt.Component;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import nc.vo.pub.CircularlyAccessibleValueObject;

public class BillModel extends DefaultTableModel {

    private static final long serialVersionUID = 1L;

    private final String tableCode;
    private final List<BillItem> items;
    private final List<CircularlyAccessibleValueObject> rowVOs = new ArrayList<CircularlyAccessibleValueObject>();
    private boolean enabled;

    public BillModel(String tableCode, List<BillItem> items) {
        this.tableCode = tableCode;
        this.items = items;
        Vector<String> names = new Vector<String>();
        for (BillItem item : items) {
            names.add(item.getName());
        }
        setColumnIdentifiers(names);
    }

    /** The rows, each a vector of the column values in template order. */
    @SuppressWarnings("rawtypes")
    public Vector getDataVector() {
        return super.getDataVector();
    }

    public String getTableCode() {
        return tableCode;
    }

    public BillItem[] getBodyItems() {
        return items.toArray(new BillItem[0]);
    }

    public int getBodyColByKey(String key) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getKey().equalsIgnoreCase(key)) {
                return i;
            }
        }
        return -1;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCellEditable(int row, int column) {
        return enabled && !items.get(column).isReadonly();
    }

    public void setValueAt(Object value, int row, int column) {
        super.setValueAt(items.get(column).convert(value), row, column);
    }

    public void setValueAt(Object value, int row, String key) {
        int column = getBodyColByKey(key);
        if (column >= 0) {
            setValueAt(value, row, column);
        }
    }

    /** Replaces the rows by one row per VO, each column taking the VO's attribute of the item key. */
    public void setBodyDataVO(CircularlyAccessibleValueObject[] vos) {
        clearBodyData();
        if (vos == null) {
            return;
        }
        for (CircularlyAccessibleValueObject vo : vos) {
            Object[] row = new Object[items.size()];
            for (int i = 0; i < row.length; i++) {
                String key = items.get(i).getKey();
                row[i] = vo.getAttributeType(key) == null ? null : vo.getAttributeValue(key);
            }
            rowVOs.add(vo);
            addRow(row);
        }
    }

    /** One VO of the class per row: the row's loaded VO (copied) or a new one, with the row's values. */
    public CircularlyAccessibleValueObject[] getBodyValueVOs(Class<?> voClass) {
        CircularlyAccessibleValueObject[] vos =
            (CircularlyAccessibleValueObject[]) Array.newInstance(voClass, getRowCount());
        for (int row = 0; row < vos.length; row++) {
            CircularlyAccessibleValueObject loaded = rowVOs.get(row);
            CircularlyAccessibleValueObject vo;
            try {
                vo = voClass.isInstance(loaded) ? (CircularlyAccessibleValueObject) loaded.clone()
                    : (CircularlyAccessibleValueObject) voClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + voClass.getName(), e);
            }
            for (int i = 0; i < items.size(); i++) {
                String key = items.get(i).getKey();
                if (vo.getAttributeType(key) != null) {
                    vo.setAttributeValue(key, getValueAt(row, i));
                }
            }
            vos[row] = vo;
        }
        return vos;
    }

    public void addLine() {
        rowVOs.add(null);
        addRow(new Object[items.size()]);
    }

    public void delLine(int[] rows) {
        int[] sorted = rows.clone();
        java.util.Arrays.sort(sorted);
        for (int i = sorted.length - 1; i >= 0; i--) {
            rowVOs.remove(sorted[i]);
            removeRow(sorted[i]);
        }
    }

    public void clearBodyData() {
        rowVOs.clear();
        setRowCount(0);
    }

    /** A table over this model: combo values shown by name, booleans as check boxes, hidden items left out. */
    public JTable createTable() {
        JTable table = new JTable(this);
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        final JCheckBox box = new JCheckBox();
        box.setHorizontalAlignment(JCheckBox.CENTER);
        for (int i = items.size() - 1; i >= 0; i--) {
            final BillItem item = items.get(i);
            TableColumn column = table.getColumnModel().getColumn(i);
            column.setPreferredWidth(Math.max(80, item.getName().length() * 16));
            if ("boolean".equals(item.getDataType())) {
                column.setCellEditor(new DefaultCellEditor(new JCheckBox()) {
                    private static final long serialVersionUID = 1L;

                    public Component getTableCellEditorComponent(JTable t, Object value, boolean selected,
                            int row, int col) {
                        JCheckBox editor = (JCheckBox) getComponent();
                        editor.setSelected(value != null && "Y".equals(value.toString()));
                        return editor;
                    }
                });
            }
            column.setCellRenderer(new DefaultTableCellRenderer() {
                private static final long serialVersionUID = 1L;

                public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                        boolean focus, int row, int col) {
                    if ("boolean".equals(item.getDataType())) {
                        box.setSelected(value != null && "Y".equals(value.toString()));
                        box.setBackground(selected ? t.getSelectionBackground() : t.getBackground());
                        return box;
                    }
                    return super.getTableCellRendererComponent(t, item.display(value), selected, focus, row, col);
                }
            });
            if (!item.isShow()) {
                table.removeColumn(column);
            }
        }
        return table;
    }
}
