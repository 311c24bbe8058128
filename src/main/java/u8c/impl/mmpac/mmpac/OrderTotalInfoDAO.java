/*
 * Thin persistence layer over the BaseDAO from BaseDAOManager. Each method updates one order
 * header, issue row or in row, passing fieldNames so that only those columns are written.
 */
package u8c.impl.mmpac.mmpac;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.vo.pub.BusinessException;

import u8c.vo.OrderInVO;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;

public class OrderTotalInfoDAO extends BaseDAOManager {
	public void execUpdate(OrderMainVO vo,String[] fieldNames) throws BusinessException {
		getBaseDao().updateVO(vo, fieldNames);
	}
	
	public void UpdateIssueExecNum(OrderIssueVO vo,String[] fieldNames) throws BusinessException {
		getBaseDao().updateVO(vo, fieldNames);
	}
	
	public void UpdateInExecNum(OrderInVO vo,String[] fieldNames) throws BusinessException {
		getBaseDao().updateVO(vo, fieldNames);
	}
}
