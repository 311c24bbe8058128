/*
 * Before-insert rule that sets the bill status of every order header passed in to 8, run by
 * OrderInsertBP ahead of any database insert.
 */
package u8c.bs.mmpac.bp;

import nc.vo.pub.BusinessException;

import u8c.pubitf.rule.IRule;
import u8c.vo.ExAggOrderMainVO;
import u8c.vo.OrderMainVO;

public class DefaultValueRule implements IRule<ExAggOrderMainVO> {

	@Override
	public void process(ExAggOrderMainVO[] vos) throws BusinessException {
		for (int i = 0; i < vos.length; i++) {
			OrderMainVO headVO = (OrderMainVO) vos[i].getParentVO();
			headVO.setBillstatus(8);//设置单据状态
		}
	}
	
}
