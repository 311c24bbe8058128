/*
 * Writes selected columns of an OperationMainVO through the inherited base DAO, so only the named
 * fields change.
 */
package u8c.impl.mm;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.vo.OperationMainVO;
import nc.vo.pub.BusinessException;

public class OperationInfoDAO extends BaseDAOManager {
	public OperationInfoDAO() {
	}

	public void execUpdate(OperationMainVO mainVO, String[] fieldnames) throws BusinessException {
		getBaseDao().updateVO(mainVO, fieldnames);
	}
}
