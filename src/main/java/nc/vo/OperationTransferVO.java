/*
 * Transfer row of an operation bill (table mm_operation_transfer): what YsAction moves from the common to
 * the tooling warehouse on the transfer bill.
 */
package nc.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

/**
 * A child row of a bill head, linked through pk_operation. The project and batch fields carry an
 * out prefix and have no in-side counterparts, while the material attributes keep the same
 * unprefixed names as the demand and balance rows. Two warehouses, outwarehouse and inwarehouse,
 * replace the single warehouse of the other rows.
 */
public class OperationTransferVO extends SuperVO {
    /**
     * Own key of the row, named by getPKFieldName.
     */
    private String pk_operation_transfer; // 主键
    /**
     * Holds the head's key; getParentPKFieldName names this column.
     */
    private String pk_operation; // 所属主表
    /**
     * The out-prefixed project and batch attributes do not share names with prjcode or vbatchcode
     * on the other rows, so a copy by name does not fill them; each is set through its own setter.
     */
    private String outprjcode; // 项目编码
    private String outprjname; // 项目名称
    private String outprjtypecode; // 项目分类编码
    private String outprjtypename; // 项目分类名称
    private String outvbatchcode; // 批次号
    /**
     * outwarehouse and inwarehouse have setters but no getters in this class.
     */
    private String outwarehouse; // 转出仓库
    private String inwarehouse; // 转入仓库
    private String cmaterialcode; // 物料编码
    private String cmaterialname; // 物料名称
    private String spec; // 规格
    private String model; // 型号
    private String color; // 颜色
    private String sizing; // 牌号
    private String alloy; // 尺寸
    private String standard; // 状态
    /**
     * Same name as on the demand, balance and purchase rows, so a name-based copy from those rows
     * fills it.
     */
    private String weight; // 库位
    /**
     * num, nprice and nmny are stored as given; this class does not compute nmny from num and
     * nprice.
     */
    private UFDouble num; // 数量
    private UFDouble nprice; // 单价
    private UFDouble nmny; // 金额
    private UFDateTime ts; // 时间戳
    private Integer dr; // 删除标志

    /**
     * Sets the parent link; it must equal the head's pk_operation.
     */
    public void setPk_operation(String newPk_operation) {
        pk_operation = newPk_operation;
    }

    /**
     * Each out-prefixed setter is the only accessor for its field, since the class declares no
     * matching getter.
     */
    public void setOutprjcode(String newOutprjcode) {
        outprjcode = newOutprjcode;
    }

    public void setOutprjname(String newOutprjname) {
        outprjname = newOutprjname;
    }

    public void setOutprjtypecode(String newOutprjtypecode) {
        outprjtypecode = newOutprjtypecode;
    }

    public void setOutprjtypename(String newOutprjtypename) {
        outprjtypename = newOutprjtypename;
    }

    public void setOutvbatchcode(String newOutvbatchcode) {
        outvbatchcode = newOutvbatchcode;
    }

    public void setOutwarehouse(String newOutwarehouse) {
        outwarehouse = newOutwarehouse;
    }

    public void setInwarehouse(String newInwarehouse) {
        inwarehouse = newInwarehouse;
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

    /**
     * Null until set, so a caller totalling transfer rows must handle null before adding.
     */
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

    public UFDateTime getTs() {
        return ts;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    public Integer getDr() {
        return dr;
    }

    /**
     * Integer flag; an unset value is null, not 0.
     */
    public void setDr(Integer newDr) {
        dr = newDr;
    }

    /**
     * Table, key and parent-key names must match the declared columns for keyed persistence.
     */
    @Override
    public String getTableName() {
        return "mm_operation_transfer";
    }

    @Override
    public String getPKFieldName() {
        return "pk_operation_transfer";
    }

    /**
     * Same parent column as every other child class, which ties the transfer rows to one
     * OperationMainVO.
     */
    @Override
    public String getParentPKFieldName() {
        return "pk_operation";
    }
}
