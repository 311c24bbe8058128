/*
 * Takes the header DemandVO from the aggregate and saves selected columns through DemandInfoDAO.
 * UpdateStatus sets the status before saving, while execApprove saves billstatus and approve
 * exactly as they already stand. Both return true unless a BusinessException is thrown.
 */
package u8c.impl;

import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;

import u8c.itf.po.IDemandInfo;
import u8c.vo.DemandVO;

public class DemandInfoImpl implements IDemandInfo {

    @Override
    public boolean UpdateStatus(HRAggVO aggvo, int status) throws BusinessException {
        DemandVO mainVO = (DemandVO)aggvo.getParentVO();
        DemandInfoDAO dao = new DemandInfoDAO();
        mainVO.setBillstatus(status);
        dao.execUpdate(mainVO,new String[]{"billstatus"});
        return true;

    }

    @Override
    public boolean execApprove(HRAggVO aggvo) throws BusinessException {
        DemandVO mainVO = (DemandVO)aggvo.getParentVO();
        DemandInfoDAO dao = new DemandInfoDAO();
        // Nothing here changes billstatus or approve, so the caller must set both on the header
        // first.
        dao.execUpdate(mainVO,new String[]{"billstatus","approve"});
        return true;
    }

}
