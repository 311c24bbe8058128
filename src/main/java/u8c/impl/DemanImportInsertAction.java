/*
 * Batch save action for AggDemandVO arrays. It hands the whole array to DemanImportInsertBP and
 * returns that call's result, and its bill mark is empty.
 */
package u8c.impl;

import nc.vo.pub.BusinessException;

import u8c.bs.action.save.AbstractBatchSaveAggVOAction;
import u8c.bs.mytest.bp.DemanImportInsertBP;
import u8c.vo.AggDemandVO;

public class DemanImportInsertAction extends AbstractBatchSaveAggVOAction<AggDemandVO> {

	protected String getBillMark() {
		return "";
	}

	@Override
	protected AggDemandVO[] save(AggDemandVO[] vos) throws BusinessException {
		
		DemanImportInsertBP bp = new DemanImportInsertBP();
		return bp.save(vos);
	}

}
