/*
 * Stand-in for the host platform's sales order: a SaleorderHVO and its SaleorderBVO rows.
 */
package nc.vo.so.so001;

import nc.vo.pub.AggregatedValueObject;

public class SaleOrderVO extends AggregatedValueObject {
}
