/*
 * Configures the bill data model for one head object and six body tables. Status changes and
 * approval are forwarded to a looked-up service, and saving goes to the persistence helper.
 */
package u8c.ui.mm.datamodel;

import nc.bs.framework.common.NCLocator;
import nc.ui.hr.frame.bill.manage.ManageDataModel;
import nc.ui.hr.frame.persistence.PersitenceDelegator;
import nc.vo.OperationBalanceVO;
import nc.vo.OperationDemandVO;
import nc.vo.OperationMainVO;
import nc.vo.OperationOutsourceVO;
import nc.vo.OperationPurchaseVO;
import nc.vo.OperationSupplyVO;
import nc.vo.OperationTransferVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;

import u8c.itf.mm.IOperationInfo;

public class OperationDataModel extends ManageDataModel {
    public OperationDataModel() {
        super();
        setHeadPk(new OperationMainVO().getPKFieldName());
        setHeadVOClass(OperationMainVO.class);
        // The body class, table name, table code, primary key and foreign key arrays are parallel:
        // index i in each describes the same body table. Every body links to the head through
        // pk_operation.
        setBodyVOClassArray(new Class[]{OperationDemandVO.class,OperationSupplyVO.class,OperationBalanceVO.class,OperationPurchaseVO.class,OperationOutsourceVO.class,OperationTransferVO.class});
        setBodyTableNames(new String[]{new OperationDemandVO().getTableName(),new OperationSupplyVO().getTableName(),new OperationBalanceVO().getTableName(),new OperationPurchaseVO().getTableName(),new OperationOutsourceVO().getTableName(),new OperationTransferVO().getTableName()});
        setBodyTableCodeArray(new String[]{new OperationDemandVO().getTableName(),new OperationSupplyVO().getTableName(),new OperationBalanceVO().getTableName(),new OperationPurchaseVO().getTableName(),new OperationOutsourceVO().getTableName(),new OperationTransferVO().getTableName()});
        setBodyPkArray(new String[]{"pk_operation_demand","pk_operation_supply","pk_operation_balance","pk_operation_purchase","pk_operation_outsource","pk_operation_transfer"});
        setBodyFkArray(new String[]{"pk_operation","pk_operation","pk_operation","pk_operation","pk_operation","pk_operation"});

    }
    @Override
    public String getBillTempletBusiType() {
        return null;
    }

    @Override
    public String getBillTempletCode() {
        return "MM01";
    }

    public String getNormalQueryTemplateCode() {
        return null;
    }
    /**
     * Status update and approval both delegate directly to the service and return its result,
     * letting its BusinessException propagate.
     */
    public boolean UpdateStatus(HRAggVO aggvo, int status) throws BusinessException {
        return getIOperationInfo().UpdateStatus(aggvo, status);
    }
    public boolean execApprove(HRAggVO aggvo) throws BusinessException {
        return getIOperationInfo().execApprove(aggvo);
    }
    /**
     * Service reference shared by all instances; it is looked up through NCLocator on first use
     * and reused afterwards.
     */
    static IOperationInfo ipti = null;
    public static IOperationInfo getIOperationInfo(){
        if(ipti==null){
            ipti = (IOperationInfo) NCLocator.getInstance().lookup(IOperationInfo.class);
        }
        return ipti;
    }
    /**
     * Saves a single aggregate or an array of them, passing on the check method and lock class
     * names; any other argument type returns null without saving.
     */
    public Object onSave(Object data, String checkClassMethodName, String lockClassName) throws Exception {
        if(data instanceof HRAggVO){
            return PersitenceDelegator.saveAggVO((HRAggVO) data, checkClassMethodName,lockClassName);
        }else if(data instanceof HRAggVO[]){
            return PersitenceDelegator.saveAggVOArray((HRAggVO[]) data, checkClassMethodName,lockClassName);
        }
        return null;
    }
}
