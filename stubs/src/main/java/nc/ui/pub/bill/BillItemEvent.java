/*
 * Stand-in for the host platform's event about one bill item (a head or tail item).
 */
package nc.ui.pub.bill;

import java.util.EventObject;

public class BillItemEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public BillItemEvent(Object source, BillItem item) {
        super(source);
    }
}
