/*
 * Writes only the named columns of a DemandVO back through the inherited base DAO.
 */
package u8c.impl;

import nc.hr.frame.persistence.BaseDAOManager;
import nc.vo.pub.BusinessException;

import u8c.vo.DemandVO;

public class DemandInfoDAO extends BaseDAOManager {

    public void execUpdate(DemandVO vo, String[] fieldNames) throws BusinessException  {
        this.getBaseDao().updateVO(vo,fieldNames);
    }

}
