/*
 * Service contract to set a bill aggregate's status or submit it for approval, each returning a
 * success flag.
 */
package u8c.itf.mm;

import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;

public interface IOperationInfo {

	/**
	 * 改变单据状态
	 * @param 包含表头表体的VO
	 * @param 需要改变成的单据状态
	 */
	public boolean UpdateStatus(HRAggVO aggvo,int billStatus)throws BusinessException;
	
	/**
	 * 审批增删改进接口，传递VO对象进行审批
	 * @param 包含表头表体的VO
	 */
	public boolean execApprove(HRAggVO aggvo)throws BusinessException;
	
}
