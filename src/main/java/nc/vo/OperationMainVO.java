/*
 * Head of an operation bill (table mm_operation, key pk_operation): the attributes the operation node's
 * actions, YsAction and OperationInfoImpl set or read.
 */
package nc.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;

/**
 * Head of the bill. Its pk_operation is the value that each child class here (demand, balance,
 * supply, transfer, purchase, outsource) stores in its own pk_operation and names in
 * getParentPKFieldName. It has no parent-key override because it is the top of the bill.
 */
public class OperationMainVO extends SuperVO {
    /**
     * Primary key of the head, named by getPKFieldName; children copy this value into their
     * pk_operation.
     */
    private String pk_operation; // 主键
    private String vbillcode; // 单据号
    private String pk_corp; // 公司
    /**
     * Bill date as a UFDate, null until set.
     */
    private UFDate dbilldate; // 单据日期
    /**
     * Integer rather than int, so a head without a status returns null; check for null before
     * unboxing or switching on it.
     */
    private Integer billstatus; // 单据状态
    private String billmaker; // 制单人
    /**
     * checker has a setter but no getter in this class.
     */
    private String checker; // 审核人
    private String busitype; // 业务类型
    /**
     * A String reference, not a project object, so project details on child rows are held
     * separately in their own prj fields.
     */
    private String projectid; // 项目
    private UFDateTime ts; // 时间戳
    /**
     * Null until set, like billstatus; unbox only after a null check.
     */
    private Integer dr; // 删除标志

    public void setPk_operation(String newPk_operation) {
        pk_operation = newPk_operation;
    }

    public String getVbillcode() {
        return vbillcode;
    }

    public void setVbillcode(String newVbillcode) {
        vbillcode = newVbillcode;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String newPk_corp) {
        pk_corp = newPk_corp;
    }

    public UFDate getDbilldate() {
        return dbilldate;
    }

    public void setDbilldate(UFDate newDbilldate) {
        dbilldate = newDbilldate;
    }

    public Integer getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(Integer newBillstatus) {
        billstatus = newBillstatus;
    }

    public String getBillmaker() {
        return billmaker;
    }

    public void setBillmaker(String newBillmaker) {
        billmaker = newBillmaker;
    }

    public void setChecker(String newChecker) {
        checker = newChecker;
    }

    public String getBusitype() {
        return busitype;
    }

    public void setBusitype(String newBusitype) {
        busitype = newBusitype;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String newProjectid) {
        projectid = newProjectid;
    }

    public UFDateTime getTs() {
        return ts;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }

    /**
     * Table name and key column used when the head is saved or loaded by key.
     */
    @Override
    public String getTableName() {
        return "mm_operation";
    }

    /**
     * Key column shared with the children's parent-key name, so renaming it here means renaming it
     * in every child's getParentPKFieldName too.
     */
    @Override
    public String getPKFieldName() {
        return "pk_operation";
    }
}
