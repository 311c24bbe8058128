/*
 * Stand-in for the host platform's buffer of the bills a query found.
 */
package nc.ui.hr.frame.model;

import nc.vo.hr.tools.pub.HRAggVO;

public class BillBufferUtils {

    private HRAggVO[] bills = new HRAggVO[0];

    /** Keeps the bills (replacing the buffer when clear is true, else adding to it). */
    public void setBufferData(HRAggVO[] data, boolean clear) {
        HRAggVO[] given = data == null ? new HRAggVO[0] : data;
        if (clear) {
            bills = given.clone();
        } else {
            HRAggVO[] all = new HRAggVO[bills.length + given.length];
            System.arraycopy(bills, 0, all, 0, bills.length);
            System.arraycopy(given, 0, all, bills.length, given.length);
            bills = all;
        }
    }
}
