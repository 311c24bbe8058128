/*
 * Service contract for order bills that sets an aggregate's status and submits it for approval. It
 * also takes maps from string keys to quantities to update issue and inbound execution numbers,
 * and inserts products from general bill VOs together with an inbound-quantity map.
 */
package u8c.itf.mmpac.mmpac;

import java.util.Map;

import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDouble;

public interface IOrderTotalInfo {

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
	
	public boolean UpdateIssueExecNum(Map<String,UFDouble> mapIssue) throws BusinessException;
	
	public boolean UpdateInExecNum(Map<String,UFDouble> mapIn )  throws BusinessException;
	
	public void insertProduct(GeneralBillVO[] vos,Map<String,UFDouble> mapinnum) throws Exception;
}
