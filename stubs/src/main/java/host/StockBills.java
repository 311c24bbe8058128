/*
 * Stand-in for the host platform's stock-bill services (product-in 46, other-in 4A, other-out 4I,
 * material-out 4D, sale-out 4C): each bill is saved into ic_bill_h / ic_bill_b with a new bill
 * code of its type, all bills of a call in one transaction, and returned with getVBillCode()
 * answering.
 */
package host;

import java.sql.SQLException;

import nc.vo.ic.pub.bill.GeneralBillHeaderVO;
import nc.vo.ic.pub.bill.GeneralBillItemVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import u8c.pubitf.ic.in.IOtherInMaintainAPI;
import u8c.pubitf.ic.in.IProductInMaintainAPI;
import u8c.pubitf.ic.out.IMaterialOutMaintainAPI;
import u8c.pubitf.ic.out.IOtherOutMaintainAPI;
import u8c.pubitf.ic.out.ISaleOutMaintainAPI;

public class StockBills implements IProductInMaintainAPI, IOtherInMaintainAPI, IOtherOutMaintainAPI,
        IMaterialOutMaintainAPI, ISaleOutMaintainAPI {

    public GeneralBillVO[] insertProductIns(GeneralBillVO[] bills) throws BusinessException {
        return save(bills, "46");
    }

    public GeneralBillVO[] insertOtherIns(GeneralBillVO[] bills) throws BusinessException {
        return save(bills, "4A");
    }

    public GeneralBillVO[] insertOtherOuts(GeneralBillVO[] bills) throws BusinessException {
        return save(bills, "4I");
    }

    public GeneralBillVO[] insertMaterialOuts(GeneralBillVO[] bills) throws BusinessException {
        return save(bills, "4D");
    }

    public GeneralBillVO[] insertSaleOuts(GeneralBillVO[] bills) throws BusinessException {
        return save(bills, "4C");
    }

    /** Saves the bills as bills of the type; a head or row of another type is refused. */
    private static GeneralBillVO[] save(final GeneralBillVO[] bills, final String billType) throws BusinessException {
        if (bills == null || bills.length == 0) {
            throw new BusinessException("没有要保存的单据");
        }
        return Bills.atomic(new Bills.Body<GeneralBillVO[]>() {
            public GeneralBillVO[] run() throws BusinessException, SQLException {
                for (GeneralBillVO bill : bills) {
                    for (SuperVO row : Bills.rows(bill)) {
                        GeneralBillItemVO item = (GeneralBillItemVO) row;
                        item.setCbodybilltypecode(checkType(item.getCbodybilltypecode(), billType));
                    }
                    GeneralBillHeaderVO head = (GeneralBillHeaderVO) bill.getParentVO();
                    head.setCbilltypecode(checkType(head.getCbilltypecode(), billType));
                    Bills.insert(bill, billType, "vbillcode", "pk_corp", "coperatorid");
                }
                return bills;
            }
        });
    }

    private static String checkType(String given, String billType) throws BusinessException {
        if (given != null && !given.isEmpty() && !given.equals(billType)) {
            throw new BusinessException("单据类型" + given + "不是" + billType);
        }
        return billType;
    }
}
