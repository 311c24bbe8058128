/*
 * Stand-in for the host platform's bill item: one item of a bill template (head, body column or
 * tail). A head or tail item has its editing component: a text field, a check box (boolean), or a
 * combo once setEnums gave it entries. getValue() gives the text (null when empty);
 * getValueObject() gives the value in the item's type (the entry's value for a combo).
 */
package nc.ui.pub.bill;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

import nc.ui.pub.beans.constenum.IConstEnum;
import nc.vo.pub.ValueConverter;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public class BillItem {

    public static final int BODY = BillTemplet.BODY;
    public static final int TAIL = BillTemplet.TAIL;

    private final BillTemplet.Item def;
    private JComponent component;
    private IConstEnum[] enums;
    private boolean enabled = true;

    public BillItem(BillTemplet.Item def) {
        this.def = def;
        if (def.pos != BODY) {
            component = "boolean".equals(def.type) ? new JCheckBox() : new JTextField(14);
        }
        setEnabled(false);
    }

    public String getKey() {
        return def.key;
    }

    public String getName() {
        return def.caption;
    }

    public String getDataType() {
        return def.type;
    }

    public boolean isShow() {
        return !def.hidden;
    }

    public boolean isReadonly() {
        return def.readonly;
    }

    public boolean isEdit() {
        return enabled && !def.readonly;
    }

    public JComponent getComponent() {
        return component;
    }

    public IConstEnum[] getEnums() {
        return enums;
    }

    /** Makes the item a combo of the entries (a head or tail item gets a combo box). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setEnums(IConstEnum[] entries) {
        this.enums = entries;
        if (component != null) {
            component = new JComboBox(entries);
            setEnabled(enabled);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (component != null) {
            component.setEnabled(isEdit());
        }
    }

    /** The item's text, or null when it is empty. */
    public String getValue() {
        Object value = getValueObject();
        if (value == null) {
            return null;
        }
        String text = value.toString();
        return text.isEmpty() ? null : text;
    }

    public Object getValueObject() {
        if (component instanceof JComboBox) {
            Object selected = ((JComboBox<?>) component).getSelectedItem();
            return selected instanceof IConstEnum ? ((IConstEnum) selected).getValue() : null;
        }
        if (component instanceof JCheckBox) {
            return UFBoolean.valueOf(((JCheckBox) component).isSelected());
        }
        if (component instanceof JTextField) {
            return convert(((JTextField) component).getText());
        }
        return null;
    }

    /**
     * Shows the value. A combo selects the entry with that value and keeps its current entry when
     * none has it; null clears the item (a combo then selects its first entry).
     */
    public void setValue(Object value) {
        if (component instanceof JComboBox) {
            JComboBox<?> combo = (JComboBox<?>) component;
            if (value == null) {
                combo.setSelectedIndex(combo.getItemCount() > 0 ? 0 : -1);
                return;
            }
            for (int i = 0; i < combo.getItemCount(); i++) {
                Object entry = combo.getItemAt(i);
                if (entry instanceof IConstEnum && value.toString().equals(String.valueOf(((IConstEnum) entry).getValue()))) {
                    combo.setSelectedIndex(i);
                    return;
                }
            }
        } else if (component instanceof JCheckBox) {
            ((JCheckBox) component).setSelected(value != null && UFBoolean.valueOf(value.toString()).booleanValue());
        } else if (component instanceof JTextField) {
            ((JTextField) component).setText(value == null ? "" : value.toString());
        }
    }

    /** The value in this item's type: blank text is null. */
    public Object convert(Object value) {
        if (value instanceof Boolean) {
            return UFBoolean.valueOf(((Boolean) value).booleanValue());
        }
        if (value == null || value.toString().trim().isEmpty()) {
            return null;
        }
        String type = def.type;
        if ("int".equals(type)) {
            return ValueConverter.convert(value, Integer.class);
        } else if ("decimal".equals(type)) {
            return ValueConverter.convert(value, UFDouble.class);
        } else if ("date".equals(type)) {
            return ValueConverter.convert(value, UFDate.class);
        } else if ("datetime".equals(type)) {
            return ValueConverter.convert(value, UFDateTime.class);
        } else if ("boolean".equals(type)) {
            return ValueConverter.convert(value, UFBoolean.class);
        }
        return value.toString();
    }

    /** The text shown for a value of this item (a combo entry's name). */
    String display(Object value) {
        if (value == null) {
            return "";
        }
        if (enums != null) {
            for (IConstEnum entry : enums) {
                if (value.toString().equals(String.valueOf(entry.getValue()))) {
                    return entry.getName();
                }
            }
        }
        return value.toString();
    }
}
