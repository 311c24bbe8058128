/*
 * Aggregate bill type whose head VO class is named in its annotation.
 */
package u8c.vo;

import nc.vo.annotation.AggVoInfo;
import nc.vo.trade.pub.HYBillVO;

@AggVoInfo(parentVO ="nc.vo.DemandVO")
public class AggDemandVO extends HYBillVO {
}
