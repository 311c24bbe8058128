/*
 * Row of po_demand_b as YsAction reads it: the columns of u8c.vo.DemandBVO plus demanddate, the head's bill
 * date under the alias the query gives it.
 */
package nc.vo;

import nc.vo.pub.lang.UFDate;

import u8c.vo.DemandBVO;

public class DemandUAPBVO extends DemandBVO {
    private UFDate demanddate; // 需求日期
}
