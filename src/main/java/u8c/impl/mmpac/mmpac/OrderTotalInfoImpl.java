/*
 * Updates production orders after they are created: the header's bill status and approver, and the
 * executed quantity (execnum) on issue and in detail rows, all through OrderTotalInfoDAO. The
 * execnum methods take a map whose keys are used to load each detail row through GetBaseDAOUtil
 * and whose values replace that row's execnum. insertProduct first creates the inbound bills
 * through IProductInMaintainAPI, then applies the same update to the in rows.
 */
package u8c.impl.mmpac.mmpac;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.itf.mmpac.mmpac.IOrderTotalInfo;
import u8c.pubitf.ic.in.IProductInMaintainAPI;
import u8c.vo.OrderInVO;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;

public class OrderTotalInfoImpl implements IOrderTotalInfo {
    @Override
    public boolean UpdateStatus(HRAggVO aggvo,int status) throws BusinessException {
    	OrderMainVO mainVO = (OrderMainVO) aggvo.getParentVO();
    	OrderTotalInfoDAO dao = new OrderTotalInfoDAO();
    	mainVO.setBillstatus(status);
		dao.execUpdate(mainVO,new String[] {"billstatus"});
        return true;
    }
    
    @Override
    public boolean execApprove(HRAggVO aggvo) throws BusinessException {
    	OrderMainVO mainVO = (OrderMainVO) aggvo.getParentVO();
    	OrderTotalInfoDAO dao = new OrderTotalInfoDAO();
		dao.execUpdate(mainVO,new String[] {"billstatus", "pk_approver"});
        return true;
    }
    
    @Override
    public boolean UpdateIssueExecNum(Map<String, UFDouble> updatemap) throws BusinessException {  //更新订单领料数量
    	List<OrderIssueVO> updatevos = new ArrayList<OrderIssueVO>();
    	OrderTotalInfoDAO dao = new OrderTotalInfoDAO();
		Iterator it= updatemap.keySet().iterator();
		try{
			while(it.hasNext()){
				Object key = it.next();
				Object val = updatemap.get(key);
				OrderIssueVO issuevo = GetBaseDAOUtil.getissuevo(key.toString());
				issuevo.setExecnum(new UFDouble(val.toString()));
				updatevos.add(issuevo);
		     }
			for(int i=0;i<updatevos.size();i++){
				dao.UpdateIssueExecNum(updatevos.get(i),new String[] {"execnum"});
			}
			return true;
		}catch(Exception e){
			e.printStackTrace();
			throw new BusinessException(e);
		}
    }
    
    @Override
    public boolean UpdateInExecNum(Map<String, UFDouble> updatemap) throws BusinessException {  //更新订单入库数量
    	List<OrderInVO> updatevos = new ArrayList<OrderInVO>();
    	OrderTotalInfoDAO dao = new OrderTotalInfoDAO();
		Iterator it= updatemap.keySet().iterator();
		try{
			while(it.hasNext()){
				Object key = it.next();
				Object val = updatemap.get(key);
				OrderInVO invo = GetBaseDAOUtil.getorderInVO(key.toString());
				invo.setExecnum(new UFDouble(val.toString()));
				updatevos.add(invo);
		     }
			for(int i=0;i<updatevos.size();i++){
				dao.UpdateInExecNum(updatevos.get(i),new String[] {"execnum"});
			}
			return true;
		}catch(Exception e){
			e.printStackTrace();
			throw new BusinessException(e);
		}
    }
    
    @Override
    public void insertProduct(GeneralBillVO[] aggvo,Map<String, UFDouble> updatemap) throws Exception {    //生成入库单,并更新订单入库数量
    	IProductInMaintainAPI productapi = (IProductInMaintainAPI)NCLocator.getInstance().lookup(IProductInMaintainAPI.class.getName());
		productapi.insertProductIns(aggvo);
		
    	List<OrderInVO> updatevos = new ArrayList<OrderInVO>();
    	OrderTotalInfoDAO dao = new OrderTotalInfoDAO();
		Iterator it= updatemap.keySet().iterator();
		while(it.hasNext()){
			Object key = it.next();
			Object val = updatemap.get(key);
			OrderInVO invo = GetBaseDAOUtil.getorderInVO(key.toString());
			invo.setExecnum(new UFDouble(val.toString()));
			updatevos.add(invo);
	     }
		for(int i=0;i<updatevos.size();i++){
			dao.UpdateInExecNum(updatevos.get(i),new String[] {"execnum"});
		}
    }
}
