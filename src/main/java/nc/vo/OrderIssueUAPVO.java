/*
 * Row of mmpac_order_issue as YsAction reads it: the columns of u8c.vo.OrderIssueVO plus demanddate, the head's bill
 * date under the alias the query gives it.
 */
package nc.vo;

import nc.vo.pub.lang.UFDate;

import u8c.vo.OrderIssueVO;

public class OrderIssueUAPVO extends OrderIssueVO {
    private UFDate demanddate; // 需求日期
}
