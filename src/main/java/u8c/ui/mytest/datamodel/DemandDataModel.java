/*
 * Describes the demand bill to the HR frame: one DemandVO head with DemandBVO body rows and a
 * fixed card template code. Status changes and approval go to the IDemandInfo service, and saves
 * go to the frame's persistence helper. The service proxy is looked up once and kept in a static
 * field shared by every instance.
 */
package u8c.ui.mytest.datamodel;

import nc.bs.framework.common.NCLocator;
import nc.ui.hr.frame.bill.manage.ManageDataModel;
import nc.ui.hr.frame.persistence.PersitenceDelegator;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;

import u8c.itf.po.IDemandInfo;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;

public class DemandDataModel extends ManageDataModel {
    /**
     * Body rows are tied to their head through the pk_demand foreign key; the body table name is
     * used as both table name and table code.
     */
    public DemandDataModel(){
        setHeadPk(new DemandVO().getPKFieldName());
        setHeadVOClass(DemandVO.class);
        setBodyVOClassArray(new Class[]{DemandBVO.class});
        setBodyTableNames(new String[]{new DemandBVO().getTableName()});
        setBodyTableCodeArray(new String[]{new DemandBVO().getTableName()});
        setBodyPkArray(new String[] {DemandBVO.PK_DEMAND_B });
        setBodyFkArray(new String[] {DemandBVO.PK_DEMAND });
    }

    @Override
    public String getBillTempletBusiType() {
        return null;
    }

    @Override
    public String getBillTempletCode() {
        return "A2A3";//模板编码
    }

    public String getNormalQueryTemplateCode() {
        // 这里设置快速定制查询模板编码
        return null;
    }


    /**
     * 更改状态
     */
    public  boolean UpdateStatus(HRAggVO aggvo, int status)
            throws BusinessException {
        // Passes the aggregate and status code straight to the service; its result and any
        // BusinessException come back unchanged.
        return getIDemandInfo().UpdateStatus(aggvo,status);
    }

    public boolean execApprove(HRAggVO aggvo) throws BusinessException {
        return getIDemandInfo().execApprove(aggvo);
    }

    static IDemandInfo ipti = null;

    /**
     * The first call does the lookup; later calls reuse the cached proxy.
     */
    public static IDemandInfo getIDemandInfo() {
        if (ipti == null)
            ipti = (IDemandInfo) NCLocator.getInstance().lookup(
                    IDemandInfo.class);

        return ipti;
    }

    /**
     * Chooses the save path by runtime type; any other object, including null, returns null and
     * saves nothing.
     */
    public Object onSave(Object data, String checkClassMethodName, String lockClassName)
            throws Exception {

        // 按照标准规则进行保存，走标准保存流程
        if (data instanceof HRAggVO) {
            return PersitenceDelegator.saveAggVO((HRAggVO) data, checkClassMethodName, lockClassName);
        } else if (data instanceof HRAggVO[]) {
            return PersitenceDelegator.saveAggVOArray((HRAggVO[]) data, checkClassMethodName, lockClassName);
        }

        return null;
    }
}
