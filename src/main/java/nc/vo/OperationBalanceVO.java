/*
 * Balance row of an operation bill (table mm_operation_balance): a demand row copied by name, or its
 * split over the two warehouses, transfer and purchase, as YsAction writes it.
 */
package nc.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

/**
 * A child row of a bill head, linked through pk_operation. Its material and project attributes use
 * the same names as OperationDemandVO's (prjcode through nmny), so a copy that matches names fills
 * them all. supplytype, warehouse, proexecute and the three count fields exist only on this class
 * among the demand and balance rows.
 */
public class OperationBalanceVO extends SuperVO {
    /**
     * Own key of the row, the column named by getPKFieldName.
     */
    private String pk_operation_balance; // 主键
    /**
     * Holds the head's pk_operation; getParentPKFieldName names this column, so the value must
     * equal OperationMainVO's key for the row to belong to that head.
     */
    private String pk_operation; // 所属主表
    /**
     * Spelled demandtype here but demandtyoe on OperationDemandVO, so a copy that matches
     * attribute names does not carry the demand type across; it reaches this row only through
     * setDemandtype.
     */
    private String demandtype; // 需求类型
    /**
     * Declared without getter or setter in this class, so it is not reachable through this class's
     * own accessors.
     */
    private UFDate demanddate; // 需求日期
    private String prjcode; // 项目编码
    private String prjname; // 项目名称
    private String prjtypecode; // 项目分类编码
    private String prjtypename; // 项目分类名称
    private String vbatchcode; // 批次号
    private String cmaterialcode; // 物料编码
    private String cmaterialname; // 物料名称
    private String spec; // 规格
    private String model; // 型号
    private String color; // 颜色
    private String sizing; // 牌号
    private String alloy; // 尺寸
    private String standard; // 状态
    private String weight; // 库位
    private String unitid; // 计量单位
    /**
     * num, nprice and nmny are stored exactly as given; nothing in this class derives nmny from
     * num times nprice or checks that they agree.
     */
    private UFDouble num; // 数量
    private UFDouble nprice; // 单价
    private UFDouble nmny; // 金额
    /**
     * Shares its name with OperationSupplyVO's supplytype, so a copy by name between the two fills
     * it.
     */
    private String supplytype; // 供应类型
    private String warehouse; // 仓库
    private String proexecute; // 执行方式
    /**
     * proexecutenum, matchnum and surdenum are Strings even though they hold quantities, so any
     * sum or comparison must first parse them, and a null value has to be handled before parsing.
     */
    private String proexecutenum; // 计划执行数
    private String matchnum; // 余量匹配数
    private String surdenum; // 剩余需求数
    /**
     * Timestamp column; like the other attributes it is null on a freshly built row until it is
     * set.
     */
    private UFDateTime ts; // 时间戳
    /**
     * Integer rather than int, so an unset flag is null; unbox it only after a null check.
     */
    private Integer dr; // 删除标志

    /**
     * Sets the parent link; call it with the head's key before the row is saved as that head's
     * child.
     */
    public void setPk_operation(String newPk_operation) {
        pk_operation = newPk_operation;
    }

    /**
     * The only way the demand type reaches this row, because of the spelling difference with
     * OperationDemandVO.
     */
    public void setDemandtype(String newDemandtype) {
        demandtype = newDemandtype;
    }

    public String getPrjcode() {
        return prjcode;
    }

    public void setPrjcode(String newPrjcode) {
        prjcode = newPrjcode;
    }

    public String getPrjname() {
        return prjname;
    }

    public void setPrjname(String newPrjname) {
        prjname = newPrjname;
    }

    public String getPrjtypecode() {
        return prjtypecode;
    }

    public void setPrjtypecode(String newPrjtypecode) {
        prjtypecode = newPrjtypecode;
    }

    public String getPrjtypename() {
        return prjtypename;
    }

    public void setPrjtypename(String newPrjtypename) {
        prjtypename = newPrjtypename;
    }

    public String getVbatchcode() {
        return vbatchcode;
    }

    public void setVbatchcode(String newVbatchcode) {
        vbatchcode = newVbatchcode;
    }

    public String getCmaterialcode() {
        return cmaterialcode;
    }

    public void setCmaterialcode(String newCmaterialcode) {
        cmaterialcode = newCmaterialcode;
    }

    public String getCmaterialname() {
        return cmaterialname;
    }

    public void setCmaterialname(String newCmaterialname) {
        cmaterialname = newCmaterialname;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String newSpec) {
        spec = newSpec;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String newModel) {
        model = newModel;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String newColor) {
        color = newColor;
    }

    public String getSizing() {
        return sizing;
    }

    public void setSizing(String newSizing) {
        sizing = newSizing;
    }

    public String getAlloy() {
        return alloy;
    }

    public void setAlloy(String newAlloy) {
        alloy = newAlloy;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String newStandard) {
        standard = newStandard;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String newWeight) {
        weight = newWeight;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String newUnitid) {
        unitid = newUnitid;
    }

    public UFDouble getNum() {
        return num;
    }

    public void setNum(UFDouble newNum) {
        num = newNum;
    }

    public UFDouble getNprice() {
        return nprice;
    }

    public void setNprice(UFDouble newNprice) {
        nprice = newNprice;
    }

    public UFDouble getNmny() {
        return nmny;
    }

    public void setNmny(UFDouble newNmny) {
        nmny = newNmny;
    }

    public String getSupplytype() {
        return supplytype;
    }

    public void setSupplytype(String newSupplytype) {
        supplytype = newSupplytype;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String newWarehouse) {
        warehouse = newWarehouse;
    }

    /**
     * proexecute has a setter but no getter in this class.
     */
    public void setProexecute(String newProexecute) {
        proexecute = newProexecute;
    }

    public String getProexecutenum() {
        return proexecutenum;
    }

    public void setProexecutenum(String newProexecutenum) {
        proexecutenum = newProexecutenum;
    }

    public String getMatchnum() {
        return matchnum;
    }

    public void setMatchnum(String newMatchnum) {
        matchnum = newMatchnum;
    }

    /**
     * surdenum has a setter but no getter in this class, unlike matchnum and proexecutenum.
     */
    public void setSurdenum(String newSurdenum) {
        surdenum = newSurdenum;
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
     * The table name, primary-key name and parent-key name below must match the columns declared
     * above, or keyed saves and lookups address the wrong column.
     */
    @Override
    public String getTableName() {
        return "mm_operation_balance";
    }

    @Override
    public String getPKFieldName() {
        return "pk_operation_balance";
    }

    /**
     * Names pk_operation as the link to the head, the same column every other child class here
     * returns.
     */
    @Override
    public String getParentPKFieldName() {
        return "pk_operation";
    }
}
