/*
 * Before-insert rule that sets the bill status of every demand header passed in to 8, run first by
 * DemanImportInsertBP.
 */
package u8c.bs.mytest.bp;

import nc.vo.pub.BusinessException;

import u8c.pubitf.rule.IRule;
import u8c.vo.AggDemandVO;
import u8c.vo.DemandVO;

public class DefaultValueRule implements IRule<AggDemandVO> {

	@Override
	public void process(AggDemandVO[] vos) throws BusinessException {
		for (int i = 0; i < vos.length; i++) {
			DemandVO demandVO = (DemandVO) vos[i].getParentVO();
			demandVO.setBillstatus(8);//设置单据状态
			
		}
	}
	
}
