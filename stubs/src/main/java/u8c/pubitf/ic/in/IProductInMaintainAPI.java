/*
 * Stand-in for the host platform's product-in bill (46) service.
 */
package u8c.pubitf.ic.in;

import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;

public interface IProductInMaintainAPI {
    GeneralBillVO[] insertProductIns(GeneralBillVO[] bills) throws BusinessException;
}
