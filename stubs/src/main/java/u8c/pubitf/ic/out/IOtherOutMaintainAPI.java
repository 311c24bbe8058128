/*
 * Stand-in for the host platform's other-out (4I) bill service.
 */
package u8c.pubitf.ic.out;

import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;

public interface IOtherOutMaintainAPI {
    GeneralBillVO[] insertOtherOuts(GeneralBillVO[] bills) throws BusinessException;
}
