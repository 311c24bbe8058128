/*
 * Stand-in for the host platform's sale-out (4C) bill service.
 */
package u8c.pubitf.ic.out;

import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;

public interface ISaleOutMaintainAPI {
    GeneralBillVO[] insertSaleOuts(GeneralBillVO[] bills) throws BusinessException;
}
