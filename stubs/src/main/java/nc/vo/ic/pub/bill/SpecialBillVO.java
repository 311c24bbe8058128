/*
 * Stand-in for the host platform's transfer bill (4K): a SpecialBillHeaderVO and its
 * SpecialBillItemVO rows.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.AggregatedValueObject;

public class SpecialBillVO extends AggregatedValueObject {
}
