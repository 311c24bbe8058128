/*
 * Demand row of an operation bill (table mm_operation_demand). YsAction fills it by name from order issue
 * and demand rows (demandtyoe tells which) and copies it by name into the balance rows.
 */
package nc.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

/**
 * A child row of a bill head, linked through pk_operation like the balance, supply, transfer and
 * purchase rows. Apart from the demand-type field, its attributes up to nmny carry the same names
 * as OperationBalanceVO's, so name-based copying lines them up. execnum exists only here.
 */
public class OperationDemandVO extends SuperVO {
    /**
     * Own key of the row, the column named by getPKFieldName.
     */
    private String pk_operation_demand; // 主键
    /**
     * Holds the head's pk_operation; it must equal the OperationMainVO key for the row to be found
     * as that head's child.
     */
    private String pk_operation; // 所属主表
    /**
     * Spelled demandtyoe; any access by attribute name must use this exact spelling, which differs
     * from demandtype on OperationBalanceVO.
     */
    private String demandtyoe; // 需求类型
    /**
     * Declared without getter or setter in this class.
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
     * num and execnum are kept independently: for num 10 and execnum 4, the 6 still open is not
     * stored or computed anywhere in this class.
     */
    private UFDouble num; // 数量
    private UFDouble nprice; // 单价
    private UFDouble nmny; // 金额
    /**
     * Null until set, so code working out what remains must treat null explicitly before
     * subtracting.
     */
    private UFDouble execnum; // 执行数量
    private UFDateTime ts; // 时间戳
    private Integer dr; // 删除标志

    /**
     * Sets the parent link that getParentPKFieldName refers to.
     */
    public void setPk_operation(String newPk_operation) {
        pk_operation = newPk_operation;
    }

    /**
     * Read-only accessor: no setter is declared for demandtyoe, so the value cannot be set through
     * this class's own methods.
     */
    public String getDemandtyoe() {
        return demandtyoe;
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

    public UFDouble getExecnum() {
        return execnum;
    }

    public void setExecnum(UFDouble newExecnum) {
        execnum = newExecnum;
    }

    public UFDateTime getTs() {
        return ts;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    /**
     * An unset flag is null, not 0, so compare with equals or unbox only after a null check.
     */
    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }

    /**
     * The table, key and parent-key names below must match the declared columns for keyed saves
     * and lookups to work.
     */
    @Override
    public String getTableName() {
        return "mm_operation_demand";
    }

    @Override
    public String getPKFieldName() {
        return "pk_operation_demand";
    }

    /**
     * Returns the same parent column as every other child row class here, which is what ties them
     * all to one OperationMainVO.
     */
    @Override
    public String getParentPKFieldName() {
        return "pk_operation";
    }
}
