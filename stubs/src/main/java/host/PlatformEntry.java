/*
 * Stand-in for the host platform's business-flow entry: SAVEBASE on a purchase requisition (20)
 * and WRITE on a transfer bill (4K) save the bill with a new bill code (po_praybill_h/_b,
 * ic_special_h/_b). The returned list holds the head key (0), the row keys (1), the bill type (2),
 * the action (3), the saved bill (4) and its bill code (5).
 */
package host;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import nc.itf.uap.pf.IplatFormEntry;
import nc.vo.ic.pub.bill.SpecialBillHeaderVO;
import nc.vo.ic.pub.bill.SpecialBillVO;
import nc.vo.pr.pray.PraybillVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class PlatformEntry implements IplatFormEntry {

    public Object processAction(final String action, final String billType, String currentDate, Object workflowNote,
            final AggregatedValueObject bill, Object userObject, HashMap params) throws BusinessException {
        return Bills.atomic(new Bills.Body<Object>() {
            public Object run() throws BusinessException, SQLException {
                String code;
                if ("SAVEBASE".equals(action) && "20".equals(billType) && bill instanceof PraybillVO) {
                    code = Bills.insert(bill, billType, "vpraycode", "pk_corp", "coperator");
                } else if ("WRITE".equals(action) && "4K".equals(billType) && bill instanceof SpecialBillVO) {
                    Bills.rows(bill);
                    SpecialBillHeaderVO head = (SpecialBillHeaderVO) bill.getParentVO();
                    if (head.getCbilltypecode() != null && !billType.equals(head.getCbilltypecode())) {
                        throw new BusinessException("单据类型" + head.getCbilltypecode() + "不是" + billType);
                    }
                    head.setCbilltypecode(billType);
                    code = Bills.insert(bill, billType, "vbillcode", "pk_corp", "coperatorid");
                } else {
                    throw new BusinessException("不支持的动作" + action + "（单据类型" + billType + "）");
                }
                ArrayList<String> rowKeys = new ArrayList<String>();
                for (SuperVO row : Bills.rows(bill)) {
                    rowKeys.add(row.getPrimaryKey());
                }
                ArrayList<Object> result = new ArrayList<Object>();
                result.add(((SuperVO) bill.getParentVO()).getPrimaryKey());
                result.add(rowKeys);
                result.add(billType);
                result.add(action);
                result.add(bill);
                result.add(code);
                return result;
            }
        });
    }
}
