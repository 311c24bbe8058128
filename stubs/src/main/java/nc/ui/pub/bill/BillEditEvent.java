/*
 * Stand-in for the host platform's bill edit event: the component it came from (a body table, or
 * the list's head table) and the row (the value, item key and table code it is made with are not
 * kept: nothing reads them).
 */
package nc.ui.pub.bill;

import java.util.EventObject;

public class BillEditEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final int row;

    public BillEditEvent(Object source, Object value, String key, int row, String tableCode) {
        super(source);
        this.row = row;
    }

    public int getRow() {
        return row;
    }
}
