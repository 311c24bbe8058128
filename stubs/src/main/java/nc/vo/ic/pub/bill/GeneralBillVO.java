/*
 * Stand-in for the host platform's stock bill: a GeneralBillHeaderVO and its GeneralBillItemVO rows.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.AggregatedValueObject;

public class GeneralBillVO extends AggregatedValueObject {
}
