/*
 * Batch-saves ExAggOrderMainVO aggregates by handing them to OrderInsertBP, and reports "55A2" as
 * its bill mark.
 */
package u8c.impl.mmpac.mmpac;

import nc.vo.pub.BusinessException;

import u8c.bs.action.save.AbstractBatchSaveAggVOAction;
import u8c.bs.mmpac.bp.OrderInsertBP;
import u8c.vo.ExAggOrderMainVO;

public class OrderImportInsertAction extends AbstractBatchSaveAggVOAction<ExAggOrderMainVO> {
	
	@Override
	protected String getBillMark() {
		return "55A2";
	}
	
	@Override
	protected ExAggOrderMainVO[] save(ExAggOrderMainVO[] vos)
			throws BusinessException {
		OrderInsertBP insertBP = new OrderInsertBP();
		return insertBP.save(vos);
	}

}
