/*
 * Outsourcing row of an operation bill (table mm_operation_outsource); nothing in the project fills it
 * beyond its keys.
 */
package nc.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class OperationOutsourceVO extends SuperVO {
    private String pk_operation_outsource; // 主键
    private String pk_operation; // 所属主表
    private UFDateTime ts; // 时间戳
    private Integer dr; // 删除标志

    public void setPk_operation(String newPk_operation) {
        pk_operation = newPk_operation;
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

    @Override
    public String getTableName() {
        return "mm_operation_outsource";
    }

    @Override
    public String getPKFieldName() {
        return "pk_operation_outsource";
    }

    @Override
    public String getParentPKFieldName() {
        return "pk_operation";
    }
}
