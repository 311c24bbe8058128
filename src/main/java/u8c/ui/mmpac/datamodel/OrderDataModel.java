/*
 * Configures the order bill's data model as one head VO plus four body tables, every body row
 * joined to the head through the same pk_order foreign key. It routes status updates and approval
 * to a remote IOrderTotalInfo service and saves through PersitenceDelegator. The service is looked
 * up once and cached in a static field that every instance shares.
 */
package u8c.ui.mmpac.datamodel;

import nc.bs.framework.common.NCLocator;
import nc.ui.hr.frame.bill.manage.ManageDataModel;
import nc.ui.hr.frame.persistence.PersitenceDelegator;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;

import u8c.itf.mmpac.mmpac.IOrderTotalInfo;
import u8c.vo.OrderInVO;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;
import u8c.vo.OrderOtherinVO;
import u8c.vo.OrderOtheroutVO;

@SuppressWarnings("all")       
public class OrderDataModel extends ManageDataModel{

	@Override
	public String getBillTempletBusiType() {
		return null;
	}

	@Override
	public String getBillTempletCode() {
		// Template code the framework uses to load the bill layout; OrderTestUI passes it to the
		// OrderMainPanel constructor.
		return "55A2";
	}

	public String getNormalQueryTemplateCode() {
		return null;
	}
	public OrderDataModel(){
		this.setHeadPk(new OrderMainVO().getPKFieldName());
		this.setHeadVOClass(OrderMainVO.class);
		// The body arrays set here are parallel: index 0 is order-in, 1 issue, 2 other-out and 3
		// other-in, so every following array must keep the same order and length.
		this.setBodyVOClassArray(new Class[] { OrderInVO.class , OrderIssueVO.class,OrderOtheroutVO.class,OrderOtherinVO.class });
		// Each table name also serves as its table code on the next line.
		this.setBodyTableNames(new String[] {new OrderInVO().getTableName() , new OrderIssueVO().getTableName(),new OrderOtheroutVO().getTableName(),new OrderOtherinVO().getTableName() });
		this.setBodyTableCodeArray(new String[] {new OrderInVO().getTableName() , new OrderIssueVO().getTableName(),new OrderOtheroutVO().getTableName(),new OrderOtherinVO().getTableName()});
		this.setBodyPkArray(new String[] {"pk_order_in","pk_order_issue","pk_order_otherout","pk_order_otherin"});
		
		//所有子表的外键共用主表的 pk_order
		this.setBodyFkArray(new String[] {"pk_order","pk_order","pk_order","pk_order"});
		
	}

	public boolean UpdateStatus(HRAggVO aggvo, int status) throws BusinessException{
		return getIOrderTotalInfo().UpdateStatus(aggvo, status);

	}
	public boolean execApprove(HRAggVO aggvo) throws BusinessException{
		return getIOrderTotalInfo().execApprove(aggvo);

	}
	/**
	 * Null until the first getIOrderTotalInfo call, then reused by all instances.
	 */
	static IOrderTotalInfo ipti=null;
	

    public static IOrderTotalInfo getIOrderTotalInfo() {
    	if(ipti==null){
    		ipti=((IOrderTotalInfo) NCLocator.getInstance().lookup(IOrderTotalInfo.class));
    	}
		return ipti;
	}

	/**
	 * Dispatches on runtime type: one HRAggVO is saved alone and an HRAggVO[] is saved as a batch.
	 * Anything else, including null, returns null without saving.
	 */
	public Object onSave(Object data,String checkClassMethodName,String lockClassName) throws Exception{
        if (data instanceof HRAggVO)
            return PersitenceDelegator.saveAggVO((HRAggVO)data,checkClassMethodName,lockClassName);
        else if (data instanceof HRAggVO[])
            return PersitenceDelegator.saveAggVOArray((HRAggVO[])data,checkClassMethodName,lockClassName);
        return null;

	}
}
