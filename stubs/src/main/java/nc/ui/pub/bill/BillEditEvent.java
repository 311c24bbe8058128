/*
 * Stand-in for the host platform's bill edit event: the component it came from (a body table, or
 * the list's head table), the item key, the value, the row and the table code.
 */
package nc.ui.pub.bill;

import java.util.EventObject;

public class BillEditEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final String key;
    private final Object value;
    private final int row;
    private final String tableCode;

    public BillEditEvent(Object source, Object value, String key, int row, String tableCode) {
        super(source);
        this.value = value;
        this.key = key;
        this.row = row;
        this.tableCode = tableCode;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public int getRow() {
        return row;
    }

    public String getTableCode() {
        return tableCode;
    }
}
