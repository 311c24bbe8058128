/*
 * Stand-in for the host platform's data model of a bill node: the head VO class and the body VO
 * classes with their table codes and foreign keys (the key names, body table names and selected
 * row set are not kept: nothing reads them); the frame state (StateRegister) and the
 * rollback state; the query condition, the node's extra condition and order; and the database
 * work: onQuery (heads by condition, dr = 0), queryDataByHeadVO (a head with its bodies),
 * onSave and onDelete (through PersitenceDelegator).
 */
package nc.ui.hr.frame.model;

import java.sql.SQLException;
import java.util.List;

import host.Database;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.ui.hr.frame.persistence.PersitenceDelegator;
import nc.ui.hr.frame.state.StateRegister;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class BillDataModel {

    private final StateRegister state = new StateRegister();
    private final BillBufferUtils bufferUtils = new BillBufferUtils();
    private int rollBackState;
    private String condition;
    private String extraCondition = "";
    private String sqlOrderBy;
    private Class<?> headVOClass;
    private Class<?> leftVOClass;
    private Class<?>[] bodyVOClassArray = new Class<?>[0];
    private String[] bodyTableCodeArray = new String[0];
    private String[] bodyFkArray = new String[0];

    public StateRegister getState() {
        return state;
    }

    public int getCurrentState() {
        return state.getCurrentState();
    }

    public void setCurrentState(int newState) {
        state.setCurrentState(newState);
    }

    /** Enters the state; the flag asks that the buttons be set even when the state is the same (they always are). */
    public void setCurrentState(int newState, boolean refresh) {
        state.setCurrentState(newState);
    }

    public int getRollBackState() {
        return rollBackState;
    }

    public void setRollBackState(int rollBackState) {
        this.rollBackState = rollBackState;
    }

    public void setCurrentSelectIndex(int index) {
    }

    public BillBufferUtils getBillBufferUtils() {
        return bufferUtils;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getExtraCondition() {
        return extraCondition;
    }

    public void setExtraCondition(String extraCondition) {
        this.extraCondition = extraCondition == null ? "" : extraCondition;
    }

    public String getSQLOrderBy() {
        return sqlOrderBy;
    }

    public void setHeadPk(String headPk) {
    }

    public Class<?> getHeadVOClass() {
        return headVOClass;
    }

    public void setHeadVOClass(Class<?> headVOClass) {
        this.headVOClass = headVOClass;
    }

    public Class<?> getLeftVOClass() {
        return leftVOClass;
    }

    public void setBodyVOClassArray(Class<?>[] classes) {
        bodyVOClassArray = classes;
    }

    public void setBodyTableNames(String[] names) {
    }

    public void setBodyTableCodeArray(String[] codes) {
        bodyTableCodeArray = codes;
    }

    public void setBodyPkArray(String[] pks) {
    }

    public void setBodyFkArray(String[] fks) {
        bodyFkArray = fks;
    }

    /** The body VO class of a table code, or null. */
    public Class<?> getBodyVOClass(String tableCode) {
        for (int i = 0; i < bodyTableCodeArray.length; i++) {
            if (bodyTableCodeArray[i].equals(tableCode)) {
                return bodyVOClassArray[i];
            }
        }
        return null;
    }

    /** The rows of the class's table that are not deleted (dr = 0) and meet the condition (which may end in an order by). */
    public SuperVO[] onQuery(Class<?> voClass, String where) throws BusinessException {
        SuperVO probe = newVO(voClass);
        String sql = "select * from " + probe.getTableName() + " where isnull(dr,0)=0 and " + where;
        try {
            List<?> rows = (List<?>) Database.query(sql, null, new BeanListProcessor(voClass));
            return rows.toArray((SuperVO[]) java.lang.reflect.Array.newInstance(voClass, rows.size()));
        } catch (SQLException e) {
            throw new BusinessException("查询失败: " + e.getMessage());
        }
    }

    /** The head with its bodies (of the table codes given, all when null) read from the database. */
    public HRAggVO queryDataByHeadVO(SuperVO headVO, String[] tableCodes) {
        HRAggVO agg = new HRAggVO();
        agg.setParentVO(headVO);
        for (int i = 0; i < bodyVOClassArray.length; i++) {
            if (tableCodes != null && !java.util.Arrays.asList(tableCodes).contains(bodyTableCodeArray[i])) {
                continue;
            }
            String table;
            try {
                table = newVO(bodyVOClassArray[i]).getTableName();
            } catch (BusinessException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            String sql = "select * from " + table + " where " + bodyFkArray[i] + "=? and isnull(dr,0)=0";
            SQLParameter param = new SQLParameter();
            param.addParam(headVO.getPrimaryKey());
            try {
                List<?> rows = (List<?>) Database.query(sql, param, new BeanListProcessor(bodyVOClassArray[i]));
                CircularlyAccessibleValueObject[] vos = (CircularlyAccessibleValueObject[])
                    java.lang.reflect.Array.newInstance(bodyVOClassArray[i], rows.size());
                agg.setTableVO(bodyTableCodeArray[i], rows.toArray(vos));
            } catch (SQLException e) {
                throw new IllegalStateException("查询表体失败: " + e.getMessage(), e);
            }
        }
        return agg;
    }

    public Object onSave(Object data, String checkClassMethodName, String lockClassName) throws Exception {
        if (data instanceof HRAggVO) {
            return PersitenceDelegator.saveAggVO((HRAggVO) data, checkClassMethodName, lockClassName);
        } else if (data instanceof HRAggVO[]) {
            return PersitenceDelegator.saveAggVOArray((HRAggVO[]) data, checkClassMethodName, lockClassName);
        }
        return null;
    }

    /** Deletes the bill: its bodies of every body table, then its head. */
    public void onDelete(HRAggVO bill) throws BusinessException {
        PersitenceDelegator.deleteAggVO(bill, bodyVOClassArray, bodyFkArray);
    }

    static SuperVO newVO(Class<?> voClass) throws BusinessException {
        try {
            return (SuperVO) voClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new BusinessException("cannot make " + voClass.getName());
        }
    }
}
