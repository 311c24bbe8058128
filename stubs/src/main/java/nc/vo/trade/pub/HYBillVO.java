/*
 * Stand-in for the host platform's single-body bill aggregate.
 */
package nc.vo.trade.pub;

import nc.vo.pub.AggregatedValueObject;

public class HYBillVO extends AggregatedValueObject {
}
