/*
 * Stand-in for the host platform's query dialog: one field per head and tail item of the node's
 * bill card (a combo for an item with entries, with an empty choice first). getWhereSQL() gives
 * "<item> = '<value>'" for each filled field joined with and (quotes in values doubled), or null
 * when no field is filled; getOrderSQL() gives no order.
 */
package nc.ui.hr.frame;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import nc.ui.hr.frame.impl.MainBillCardPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.UIButton;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.beans.UITextField;
import nc.ui.pub.beans.constenum.IConstEnum;
import nc.ui.pub.bill.BillCardPanel;
import nc.ui.pub.bill.BillItem;

public class HrQueryDialog extends UIDialog {

    private static final long serialVersionUID = 1L;

    private final Map<String, JComponent> fields = new LinkedHashMap<String, JComponent>();
    private final JPanel fieldPanel = new JPanel(new GridLayout(0, 2, 4, 4));

    public HrQueryDialog(FrameUI frameUI) {
        setTitle("查询");
        BillCardPanel card = null;
        if (frameUI.getMainPanel() instanceof MainBillMgrPanel) {
            card = ((MainBillMgrPanel) frameUI.getMainPanel()).getBillCardPanel();
        } else if (frameUI.getMainPanel() instanceof MainBillCardPanel) {
            card = ((MainBillCardPanel) frameUI.getMainPanel()).getBillCardPanel();
        }
        if (card != null) {
            addItems(card.getHeadItems());
            addItems(card.getTailItems());
        }
        UIButton ok = new UIButton();
        ok.setText("确定");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeOK();
            }
        });
        UIButton cancel = new UIButton();
        cancel.setText("取消");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeCancel();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fieldPanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    private void addItems(BillItem[] items) {
        for (BillItem item : items) {
            if (!item.isShow()) {
                continue;
            }
            fieldPanel.add(new JLabel(item.getName()));
            JComponent field = item.getEnums() == null ? new UITextField() : combo(item.getEnums());
            fields.put(item.getKey(), field);
            fieldPanel.add(field);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static JComboBox combo(IConstEnum[] entries) {
        JComboBox box = new JComboBox();
        box.addItem("");
        for (IConstEnum entry : entries) {
            box.addItem(entry);
        }
        return box;
    }

    private void replace(String code, JComponent field) {
        JComponent old = fields.get(code);
        if (old != null) {
            for (int i = 0; i < fieldPanel.getComponentCount(); i++) {
                if (fieldPanel.getComponent(i) == old) {
                    fieldPanel.remove(i);
                    fieldPanel.add(field, i);
                }
            }
            fields.put(code, field);
        }
    }

    public String getWhereSQL() {
        StringBuilder where = new StringBuilder();
        for (Map.Entry<String, JComponent> field : fields.entrySet()) {
            String value = valueOf(field.getValue());
            if (value == null || value.trim().isEmpty()) {
                continue;
            }
            where.append(where.length() == 0 ? "" : " and ").append(field.getKey()).append(" = '")
                .append(value.trim().replace("'", "''")).append("'");
        }
        return where.length() == 0 ? null : where.toString();
    }

    private static String valueOf(JComponent field) {
        if (field instanceof JComboBox) {
            Object selected = ((JComboBox<?>) field).getSelectedItem();
            return selected instanceof IConstEnum ? String.valueOf(((IConstEnum) selected).getValue()) : null;
        }
        return ((UITextField) field).getText();
    }

    public String getOrderSQL() {
        return null;
    }

    /** Puts a value in the field of the item (for a combo: selects the entry with that value). */
    public void setFieldDefaultValue(String code, String value) {
        JComponent field = fields.get(code);
        if (field instanceof UITextField) {
            ((UITextField) field).setText(value);
        } else if (field instanceof JComboBox) {
            JComboBox<?> box = (JComboBox<?>) field;
            for (int i = 0; i < box.getItemCount(); i++) {
                Object entry = box.getItemAt(i);
                if (entry instanceof IConstEnum && String.valueOf(((IConstEnum) entry).getValue()).equals(value)) {
                    box.setSelectedIndex(i);
                }
            }
        }
    }

    /** Makes the field of the item a combo of the entries. */
    public void setFieldValueElementEnum(String code, IConstEnum[] items) {
        replace(code, combo(items));
    }
}
