/*
 * Stand-in for the host platform's material-out (4D) bill service.
 */
package u8c.pubitf.ic.out;

import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;

public interface IMaterialOutMaintainAPI {
    GeneralBillVO[] insertMaterialOuts(GeneralBillVO[] bills) throws BusinessException;
}
