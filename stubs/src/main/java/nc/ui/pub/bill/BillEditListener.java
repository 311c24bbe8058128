/*
 * Stand-in for the host platform's bill edit listener: a body cell was edited; the selected body
 * row changed.
 */
package nc.ui.pub.bill;

public interface BillEditListener {

    void afterEdit(BillEditEvent e);

    void bodyRowChange(BillEditEvent e);
}
