/*
 * Updates the header VO of an HRAggVO bill through OperationInfoDAO. UpdateStatus sets billstatus
 * and writes only that column, while execApprove writes billstatus and checker with whatever
 * values the header already carries.
 */
package u8c.impl.mm;

import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;

import u8c.itf.mm.IOperationInfo;

public class OperationInfoImpl implements IOperationInfo {


	@Override
	public boolean UpdateStatus(HRAggVO aggvo,int status) throws BusinessException {
		boolean isSuccess = false;
		OperationMainVO mainVO = (OperationMainVO) aggvo.getParentVO();
		OperationInfoDAO dao = new OperationInfoDAO();

		mainVO.setBillstatus(status);

		dao.execUpdate(mainVO, new String[]{"billstatus"});

		// Any failure comes out of execUpdate as a BusinessException, so reaching this line means
		// the write went through and true is returned.
		isSuccess = true;
		return isSuccess;
	}

	@Override
	public boolean execApprove(HRAggVO aggvo) throws BusinessException {
		boolean isSuccess = false;
		OperationMainVO mainVO = (nc.vo.OperationMainVO) aggvo.getParentVO();

		OperationInfoDAO dao = new OperationInfoDAO();

		dao.execUpdate(mainVO, new String[]{"billstatus", "checker"});

		isSuccess = true;
		return isSuccess;
	}
	
}
