/*
 * Stand-in for the host platform's stock bill: a GeneralBillHeaderVO and its GeneralBillItemVO rows.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.AggregatedValueObject;

public class GeneralBillVO extends AggregatedValueObject {

    /** The head's bill code (set by the stock-bill service when it saves the bill). */
    public String getVBillCode() {
        GeneralBillHeaderVO head = (GeneralBillHeaderVO) getParentVO();
        return head == null ? null : head.getVbillcode();
    }
}
