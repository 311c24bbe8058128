/*
 * Stand-in for the host platform's bill card: loadTemplet reads the template (BillTemplet) and
 * lays out the head items above, one tab per body table, and the tail items below. A change of
 * the selected body row and an edited body cell reach the edit listeners (bodyRowChange /
 * afterEdit) with the body table as source. setEnabled switches editing of the items and cells
 * (a loaded card is editable, as a dialog's card must be; a node's card view switches it off).
 */
package nc.ui.pub.bill;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import nc.ui.pub.beans.UIPanel;
import nc.ui.pub.beans.constenum.IConstEnum;

public class BillCardPanel extends UIPanel {

    private static final long serialVersionUID = 1L;

    private BillTemplet templet;
    private final Map<String, BillItem> headItems = new LinkedHashMap<String, BillItem>();
    private final Map<String, BillItem> tailItems = new LinkedHashMap<String, BillItem>();
    private final List<BillModel> models = new ArrayList<BillModel>();
    private final List<JTable> tables = new ArrayList<JTable>();
    private final List<BillEditListener> listeners = new ArrayList<BillEditListener>();
    private final JTabbedPane bodyTabs = new JTabbedPane();
    private final JPanel headPanel = new JPanel();
    private final JPanel tailPanel = new JPanel();

    public BillCardPanel() {
        setLayout(new BorderLayout());
    }

    /** Loads the template of the code; business type, user and company select nothing more here. */
    public void loadTemplet(String code, String busiType, String user, String corp) {
        templet = BillTemplet.load(code);
        for (BillTemplet.Item def : templet.getHeadItems()) {
            headItems.put(def.key, new BillItem(def));
        }
        for (BillTemplet.Item def : templet.getTailItems()) {
            tailItems.put(def.key, new BillItem(def));
        }
        for (BillTemplet.Table table : templet.getTables()) {
            List<BillItem> items = new ArrayList<BillItem>();
            for (BillTemplet.Item def : table.items) {
                items.add(new BillItem(def));
            }
            addBodyTable(table, new BillModel(table.code, items));
        }
        layoutItems();
        add(headPanel, BorderLayout.NORTH);
        add(bodyTabs, BorderLayout.CENTER);
        add(tailPanel, BorderLayout.SOUTH);
        setEnabled(true);
    }

    private void addBodyTable(BillTemplet.Table table, final BillModel model) {
        final JTable view = model.createTable();
        view.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting() && view.getSelectedRow() >= 0) {
                    BillEditEvent event = new BillEditEvent(view, null, null, view.getSelectedRow(), model.getTableCode());
                    for (BillEditListener listener : new ArrayList<BillEditListener>(listeners)) {
                        listener.bodyRowChange(event);
                    }
                }
            }
        });
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                if (e.getType() == TableModelEvent.UPDATE && e.getColumn() >= 0 && e.getFirstRow() == e.getLastRow()) {
                    String key = model.getBodyItems()[e.getColumn()].getKey();
                    BillEditEvent event = new BillEditEvent(view, model.getValueAt(e.getFirstRow(), e.getColumn()),
                        key, e.getFirstRow(), model.getTableCode());
                    for (BillEditListener listener : new ArrayList<BillEditListener>(listeners)) {
                        listener.afterEdit(event);
                    }
                }
            }
        });
        models.add(model);
        tables.add(view);
        bodyTabs.addTab(table.caption, new JScrollPane(view));
    }

    private void layoutItems() {
        fill(headPanel, headItems);
        fill(tailPanel, tailItems);
        revalidate();
        repaint();
    }

    private static void fill(JPanel panel, Map<String, BillItem> items) {
        panel.removeAll();
        List<BillItem> shown = new ArrayList<BillItem>();
        for (BillItem item : items.values()) {
            if (item.isShow()) {
                shown.add(item);
            }
        }
        panel.setLayout(new GridLayout(0, Math.max(1, Math.min(4, shown.size())), 4, 2));
        for (BillItem item : shown) {
            JPanel cell = new JPanel(new BorderLayout(2, 0));
            JLabel label = new JLabel(item.getName());
            label.setPreferredSize(new Dimension(80, 22));
            cell.add(label, BorderLayout.WEST);
            item.getComponent().setPreferredSize(new Dimension(150, 22));
            cell.add(item.getComponent(), BorderLayout.CENTER);
            panel.add(cell);
        }
    }

    public void addEditListener(BillEditListener listener) {
        listeners.add(listener);
    }

    public BillItem getHeadItem(String key) {
        return headItems.get(key);
    }

    public BillItem[] getHeadItems() {
        return headItems.values().toArray(new BillItem[0]);
    }

    public BillItem[] getTailItems() {
        return tailItems.values().toArray(new BillItem[0]);
    }

    public void setHeadItem(String key, Object value) {
        BillItem item = headItems.get(key);
        if (item != null) {
            item.setValue(value);
        }
    }

    public void setTailItem(String key, Object value) {
        BillItem item = tailItems.get(key);
        if (item != null) {
            item.setValue(value);
        }
    }

    /** Makes the item at pos (head, body of tableCode, tail) a combo of the entries. */
    public void setItemEnums(int pos, String tableCode, String key, IConstEnum[] entries) {
        if (pos == BillItem.BODY) {
            BillModel model = tableCode == null ? getBillModel() : getBillModel(tableCode);
            int column = model == null ? -1 : model.getBodyColByKey(key);
            if (column >= 0) {
                model.getBodyItems()[column].setEnums(entries);
            }
            return;
        }
        BillItem item = (pos == BillItem.TAIL ? tailItems : headItems).get(key);
        if (item != null) {
            item.setEnums(entries);
            item.setValue(null);
            layoutItems();
        }
    }

    public String[] getBodyTableCodes() {
        String[] codes = new String[models.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = models.get(i).getTableCode();
        }
        return codes;
    }

    /** The model of the body tab shown (the first table when none was chosen). */
    public BillModel getBillModel() {
        if (models.isEmpty()) {
            return null;
        }
        return models.get(Math.max(0, bodyTabs.getSelectedIndex()));
    }

    public BillModel getBillModel(String tableCode) {
        for (BillModel model : models) {
            if (model.getTableCode().equals(tableCode)) {
                return model;
            }
        }
        return null;
    }

    /** The table of the body tab shown. */
    public JTable getBillTable() {
        return tables.isEmpty() ? null : tables.get(Math.max(0, bodyTabs.getSelectedIndex()));
    }

    /** Ends a cell edit in progress so that its value is in the model. */
    public void stopEditing() {
        for (JTable table : tables) {
            if (table.isEditing()) {
                table.getCellEditor().stopCellEditing();
            }
        }
    }

    /** Switches editing of the items and body cells (the panel itself stays usable). */
    public void setEnabled(boolean enabled) {
        for (BillItem item : headItems.values()) {
            item.setEnabled(enabled);
        }
        for (BillItem item : tailItems.values()) {
            item.setEnabled(enabled);
        }
        for (BillModel model : models) {
            model.setEnabled(enabled);
        }
        if (!enabled) {
            stopEditing();
        }
    }

    /** Empties the head and tail items (combos take their first entry) and every body table. */
    public void clear() {
        stopEditing();
        for (BillItem item : headItems.values()) {
            item.setValue(null);
        }
        for (BillItem item : tailItems.values()) {
            item.setValue(null);
        }
        for (BillModel model : models) {
            model.clearBodyData();
        }
    }
}
