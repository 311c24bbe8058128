/*
 * Order aggregate: head OrderMainVO, children OrderInVO.
 */
package u8c.vo;

import nc.vo.annotation.AggVoInfo;
import nc.vo.trade.pub.HYBillVO;

@AggVoInfo(parentVO = "u8c.vo.OrderMainVO")
public class ExAggOrderMainVO extends HYBillVO {
}
