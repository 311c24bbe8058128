/*
 * Stand-in for the host platform's bill saving, shared by its business-module services: a bill's
 * head and rows inserted in one transaction (the caller's when one is open) with a new bill code
 * from BillcodeGenerater.
 */
package host;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import nc.bs.pub.billcodemanage.BillcodeGenerater;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public final class Bills {

    public interface Body<T> {
        T run() throws BusinessException, SQLException;
    }

    private Bills() {
    }

    /** Runs the body in the thread's open transaction, or in one of its own that fails as a whole. */
    public static <T> T atomic(Body<T> body) throws BusinessException {
        boolean own = !Database.inTransaction();
        try {
            if (own) {
                Database.begin();
            }
            T result;
            try {
                result = body.run();
            } catch (BusinessException | SQLException | RuntimeException e) {
                if (own) {
                    Database.end(false);
                }
                throw e;
            }
            if (own) {
                Database.end(true);
            }
            return result;
        } catch (SQLException e) {
            throw new BusinessException(e.getMessage(), e);
        }
    }

    /** The bill's rows, without the empty places a caller left; a bill needs a head and a row. */
    public static List<SuperVO> rows(AggregatedValueObject bill) throws BusinessException {
        if (bill == null || bill.getParentVO() == null) {
            throw new BusinessException("单据没有表头");
        }
        List<SuperVO> rows = new ArrayList<SuperVO>();
        if (bill.getChildrenVO() != null) {
            for (CircularlyAccessibleValueObject row : bill.getChildrenVO()) {
                if (row != null) {
                    rows.add((SuperVO) row);
                }
            }
        }
        if (rows.isEmpty()) {
            throw new BusinessException("单据没有表体行");
        }
        return rows;
    }

    /**
     * Gives the head a new code of the bill type in codeField (its corp and operator read from the
     * head's corpField and operatorField), inserts it and the rows (linked by the rows' parent key)
     * and returns the code. Run it inside atomic().
     */
    public static String insert(AggregatedValueObject bill, String billType, String codeField, String corpField,
            String operatorField) throws BusinessException, SQLException {
        List<SuperVO> rows = rows(bill);
        SuperVO head = (SuperVO) bill.getParentVO();
        String code = new BillcodeGenerater().getBillCode(billType, (String) head.getAttributeValue(corpField),
                (String) head.getAttributeValue(operatorField), bill);
        head.setAttributeValue(codeField, code);
        String key = Database.insert(head);
        for (SuperVO row : rows) {
            row.setAttributeValue(row.getParentPKFieldName(), key);
            Database.insert(row);
        }
        return code;
    }
}
