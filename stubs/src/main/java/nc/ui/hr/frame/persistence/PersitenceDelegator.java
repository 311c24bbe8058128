/*
 * Stand-in for the host platform's client-side bill persistence: saves a bill (head and every
 * body table) in one transaction. A head without key is inserted; one with a key is updated, its
 * body rows with keys updated, rows without keys inserted, and rows of its tables no longer in the
 * bill deleted. Body rows get the head's key in their parent key attribute. The check method and
 * lock class names select nothing here.
 */
package nc.ui.hr.frame.persistence;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import host.Bills;
import host.Database;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class PersitenceDelegator {

    /** Saves the bill and gives it back with its keys. */
    public static HRAggVO saveAggVO(final HRAggVO bill, String checkClassMethodName, String lockClassName)
            throws BusinessException {
        return Bills.atomic(new Bills.Body<HRAggVO>() {
            public HRAggVO run() throws SQLException {
                save(bill);
                return bill;
            }
        });
    }

    public static HRAggVO[] saveAggVOArray(final HRAggVO[] bills, String checkClassMethodName, String lockClassName)
            throws BusinessException {
        return Bills.atomic(new Bills.Body<HRAggVO[]>() {
            public HRAggVO[] run() throws SQLException {
                for (HRAggVO bill : bills) {
                    save(bill);
                }
                return bills;
            }
        });
    }

    /** Deletes the bill's rows of the body classes (found by their foreign keys) and its head. */
    public static void deleteAggVO(final HRAggVO bill, final Class<?>[] bodyClasses, final String[] bodyFks)
            throws BusinessException {
        Bills.atomic(new Bills.Body<Void>() {
            public Void run() throws SQLException, BusinessException {
                SuperVO head = (SuperVO) bill.getParentVO();
                for (int i = 0; i < bodyClasses.length; i++) {
                    List<Object> key = new ArrayList<Object>();
                    key.add(head.getPrimaryKey());
                    Database.update("delete from " + probe(bodyClasses[i]).getTableName() + " where " + bodyFks[i] + "=?", key);
                }
                if (Database.delete(head) == 0) {
                    throw new BusinessException("单据已被他人删除");
                }
                return null;
            }
        });
    }

    private static void save(HRAggVO bill) throws SQLException {
        SuperVO head = (SuperVO) bill.getParentVO();
        if (head.getPrimaryKey() == null || head.getPrimaryKey().isEmpty()) {
            Database.insert(head);
        } else {
            Database.update(head, null);
        }
        for (String code : bill.getTableCodes()) {
            CircularlyAccessibleValueObject[] rows = bill.getTableVO(code);
            if (rows == null) {
                continue;
            }
            Set<String> kept = new HashSet<String>();
            for (CircularlyAccessibleValueObject each : rows) {
                SuperVO row = (SuperVO) each;
                if (row.getParentPKFieldName() != null) {
                    row.setAttributeValue(row.getParentPKFieldName(), head.getPrimaryKey());
                }
                if (row.getPrimaryKey() == null || row.getPrimaryKey().isEmpty()) {
                    Database.insert(row);
                } else {
                    Database.update(row, null);
                }
                kept.add(row.getPrimaryKey());
            }
            Class<?> rowClass = rows.getClass().getComponentType();
            if (SuperVO.class.isAssignableFrom(rowClass) && !java.lang.reflect.Modifier.isAbstract(rowClass.getModifiers())
                    && probe(rowClass).getParentPKFieldName() != null) {
                removeOthers(probe(rowClass), head.getPrimaryKey(), kept);
            }
        }
    }

    private static void removeOthers(SuperVO probe, String headKey, Set<String> kept) throws SQLException {
        SQLParameter param = new SQLParameter();
        param.addParam(headKey);
        List<?> keys = (List<?>) Database.query("select " + probe.getPKFieldName() + " from " + probe.getTableName()
            + " where " + probe.getParentPKFieldName() + "=?", param, new ColumnListProcessor());
        for (Object key : keys) {
            if (!kept.contains(String.valueOf(key))) {
                List<Object> params = new ArrayList<Object>();
                params.add(key);
                Database.update("delete from " + probe.getTableName() + " where " + probe.getPKFieldName() + "=?", params);
            }
        }
    }

    private static SuperVO probe(Class<?> voClass) {
        try {
            return (SuperVO) voClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + voClass.getName(), e);
        }
    }
}
