/*
 * Stand-in for the host platform's other-in (4A) bill service.
 */
package u8c.pubitf.ic.in;

import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;

public interface IOtherInMaintainAPI {
    GeneralBillVO[] insertOtherIns(GeneralBillVO[] bills) throws BusinessException;
}
