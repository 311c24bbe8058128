/*
 * Holds one body row of a demand bill, stored in table po_demand_b and linked to its head through
 * pk_demand. Fields are plain values with no checks: each setter stores what it is given, null
 * included, and each getter returns it unchanged. The string constants repeat the field names so
 * other code, such as the data model's body key settings, can name columns without literals.
 * Project, material, size, price, quantity tracking and thirty vdef text slots make up the row.
 */
package u8c.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public class DemandBVO extends SuperVO {
    /**
     * getPKFieldName and PK_DEMAND_B give this same name, and DemandDataModel registers
     * PK_DEMAND_B as the body key.
     */
    private String  pk_demand_b; //主键
    /**
     * getParentPKFieldName and PK_DEMAND name this field, and DemandDataModel registers it as the
     * body foreign key.
     */
    private String  pk_demand; //所属需求主表
    /**
     * 项目编码
     */
    private String  prjcode;

    /**
     * 项目名称
     */
    private String  prjname;

    /**
     * 项目分类编码
     */
    private String  prjtypecode;

    /**
     * 项目分类名称
     */
    private String  prjtypename;

    /**
     * 批次号
     */
    private String  vbatchcode;

/**
 * 物料编码
 */
    private String  cmaterialcode;

    /**
     * 物料名称
     */
    private String  cmaterialname;

    /**
     * spec, model and color are free text with no length or format check.
     */
    private String spec;

    private String model;

    private String color;

    /**
     * 物料材质
     */
    private String  sizing;

    /**
     * 牌号
     */
    private String  alloy;

    /**
     * 标准
     */
    private String  standard;

    /**
     * 重量
     */
    private String  weight;

    /**
     * 轧制
     */
    private String  round;

    /**
     * 配置
     */
    private String  config;

    /**
     * 宽/直径
     */
    private String  width;

    /**
     * 高度
     */
    private String  height;

    /**
     * 单位PK
     */
    private String  unitid;
/**
 * 采购数量
 */
    private  UFDouble num;



    /**
     * 采购含税单价
     */
    private UFDouble taxprice;

    /**
     * 采购含税金额
     */
    private  UFDouble taxmny;



    /**
     * 采购不含税金额
     */
    private UFDouble nmny;

    /**
     * 税额
     */
    private UFDouble tax;

    /**
     * 采购不含税单价
     */
    private UFDouble nprice;

    /**
     * 辅计量
     */
    private String  castunitid;

    /**
     * 累计下达数量
     */
    private String  nastnum;

    /**
     * 累计差异数量
     */
    private String  execnum;

    /**
     * 累计执行数量
     */
    private String  execnastnum;


    /**
     * 时间戳
     */
    private UFDateTime  ts;

    /**
     * 删除标志
     */
    private Integer  dr;

    /**
     * 合同分发数量
     */
    private String  vdef1;

    /**
     * 存量库存
     */
    private String  vdef2;

    /**
     * 已转单数量
     */
    private String  vdef3;

    /**
     * 累计未转单数量
     */
    private String  vdef4;

    /**
     * 生产单号
     */
    private String  vdef5;

    /**
     * 销售订单
     */
    private String  vdef6;

    /**
     * 销售订单行
     */
    private String  vdef7;

    /**
     * 生产批次号
     */
    private String  vdef8;

    /**
     * 关联订单比例
     */
    private String  vdef9;

    /**
     * vdef10 to vdef30 have no label here. Like vdef1 to vdef9, they are plain strings with a
     * getter, a setter and a matching constant each.
     */
    private  String vdef10;
    private String  vdef11;
    private  String vdef12;
    private  String vdef13;
    private  String vdef14;
    private  String vdef15;
    private String  vdef16;
    private String  vdef17;
    private String  vdef18;
    private String  vdef19;
    private String  vdef20;
    private String  vdef21;
    private String  vdef22;
    private String  vdef23;
    private String  vdef24;
    private String  vdef25;
    private String  vdef26;
    private String  vdef27;
    private String  vdef28;
    private String  vdef29;
    private String  vdef30;




    public String getPrjtypecode() {
        return prjtypecode;
    }

    public void setPrjtypecode(String newPrjtypecode) {
        prjtypecode = newPrjtypecode;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String newStandard) {
        standard = newStandard;
    }


    /**
     * num is a UFDouble, while the cumulative quantities nastnum, execnum and execnastnum are
     * Strings. Comparing or subtracting them needs a conversion by the caller.
     */
    public UFDouble getNum() {
        return num;
    }

    public void setNum(UFDouble newNum) {
        num = newNum;
    }



    public String getCmaterialname() {
        return cmaterialname;
    }

    public void setCmaterialname(String newCmaterialname) {
        cmaterialname = newCmaterialname;
    }
    /**
     * Stored as text, not as a number; parsing and handling of null or blank values are left to
     * callers.
     */
    public String getExecnum() {
        return execnum;
    }

    public void setExecnum(String newExecnum) {
        execnum = newExecnum;
    }




    /**
     * Integer rather than int, so an unset flag reads as null, not 0.
     */
    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }






    public String getSpec() {
        return spec;
    }

    public void setSpec(String newSpec) {
        spec = newSpec;
    }

    /**
     * Prices, amounts and tax are stored independently. Nothing here recomputes the others when
     * one changes, so setting nprice leaves nmny, tax and taxmny as they were.
     */
    public UFDouble getNprice() {
        return nprice;
    }

    public void setNprice(UFDouble newNprice) {
        nprice = newNprice;
    }

    public UFDouble getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(UFDouble newTaxprice) {
        taxprice = newTaxprice;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String newModel) {
        model = newModel;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String newHeight) {
        height = newHeight;
    }

    public String getVdef10() {
        return vdef10;
    }

    public void setVdef10(String newVdef10) {
        vdef10 = newVdef10;
    }

    public String getVdef11() {
        return vdef11;
    }

    public void setVdef11(String newVdef11) {
        vdef11 = newVdef11;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String newWeight) {
        weight = newWeight;
    }

    public UFDouble getTax() {
        return tax;
    }

    public void setTax(UFDouble newTax) {
        tax = newTax;
    }

    /**
     * Held as a String key. This class does not check that it refers to an existing unit, as with
     * unitid.
     */
    public String getCastunitid() {
        return castunitid;
    }

    public void setCastunitid(String newCastunitid) {
        castunitid = newCastunitid;
    }

    public String getVdef16() {
        return vdef16;
    }

    public void setVdef16(String newVdef16) {
        vdef16 = newVdef16;
    }

    public String getPrjtypename() {
        return prjtypename;
    }

    public void setPrjtypename(String newPrjtypename) {
        prjtypename = newPrjtypename;
    }

    public String getVdef17() {
        return vdef17;
    }

    public void setVdef17(String newVdef17) {
        vdef17 = newVdef17;
    }

    public String getVdef18() {
        return vdef18;
    }

    public void setVdef18(String newVdef18) {
        vdef18 = newVdef18;
    }

    public String getExecnastnum() {
        return execnastnum;
    }

    public void setExecnastnum(String newExecnastnum) {
        execnastnum = newExecnastnum;
    }

    public String getVdef19() {
        return vdef19;
    }

    public void setVdef19(String newVdef19) {
        vdef19 = newVdef19;
    }

    public String getVdef12() {
        return vdef12;
    }

    public void setVdef12(String newVdef12) {
        vdef12 = newVdef12;
    }

    public String getVdef13() {
        return vdef13;
    }

    public void setVdef13(String newVdef13) {
        vdef13 = newVdef13;
    }

    public String getVdef14() {
        return vdef14;
    }

    public void setVdef14(String newVdef14) {
        vdef14 = newVdef14;
    }

    public String getVdef15() {
        return vdef15;
    }

    public void setVdef15(String newVdef15) {
        vdef15 = newVdef15;
    }

    public String getSizing() {
        return sizing;
    }

    public void setSizing(String newSizing) {
        sizing = newSizing;
    }

    public String getVdef20() {
        return vdef20;
    }

    public void setVdef20(String newVdef20) {
        vdef20 = newVdef20;
    }

    public String getAlloy() {
        return alloy;
    }

    public void setAlloy(String newAlloy) {
        alloy = newAlloy;
    }

    public String getVdef21() {
        return vdef21;
    }

    public void setVdef21(String newVdef21) {
        vdef21 = newVdef21;
    }

    public String getVdef22() {
        return vdef22;
    }

    public void setVdef22(String newVdef22) {
        vdef22 = newVdef22;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String newColor) {
        color = newColor;
    }

    /**
     * Null on a new row; nothing in this class assigns it.
     */
    public String getPk_demand_b() {
        return pk_demand_b;
    }

    public void setPk_demand_b(String newPk_demand_b) {
        pk_demand_b = newPk_demand_b;
    }

    public String getNastnum() {
        return nastnum;
    }

    public void setNastnum(String newNastnum) {
        nastnum = newNastnum;
    }

    /**
     * Project and project type are each kept as a code plus a name in separate fields. Nothing
     * keeps a code and its name in step.
     */
    public String getPrjcode() {
        return prjcode;
    }

    public void setPrjcode(String newPrjcode) {
        prjcode = newPrjcode;
    }

    public String getVdef27() {
        return vdef27;
    }

    public void setVdef27(String newVdef27) {
        vdef27 = newVdef27;
    }

    public String getVdef28() {
        return vdef28;
    }

    public void setVdef28(String newVdef28) {
        vdef28 = newVdef28;
    }

    public String getVdef29() {
        return vdef29;
    }

    public void setVdef29(String newVdef29) {
        vdef29 = newVdef29;
    }

    public String getVdef23() {
        return vdef23;
    }

    public void setVdef23(String newVdef23) {
        vdef23 = newVdef23;
    }

    public String getVdef24() {
        return vdef24;
    }

    public void setVdef24(String newVdef24) {
        vdef24 = newVdef24;
    }

    public String getVdef25() {
        return vdef25;
    }

    public void setVdef25(String newVdef25) {
        vdef25 = newVdef25;
    }

    public String getVdef26() {
        return vdef26;
    }

    public void setVdef26(String newVdef26) {
        vdef26 = newVdef26;
    }

    public String getVdef30() {
        return vdef30;
    }

    public void setVdef30(String newVdef30) {
        vdef30 = newVdef30;
    }

    public String getVdef8() {
        return vdef8;
    }

    public void setVdef8(String newVdef8) {
        vdef8 = newVdef8;
    }

    public String getVdef7() {
        return vdef7;
    }

    public void setVdef7(String newVdef7) {
        vdef7 = newVdef7;
    }

    public String getVdef9() {
        return vdef9;
    }

    public void setVdef9(String newVdef9) {
        vdef9 = newVdef9;
    }

    public String getVdef4() {
        return vdef4;
    }

    public void setVdef4(String newVdef4) {
        vdef4 = newVdef4;
    }

    public String getVdef3() {
        return vdef3;
    }

    public void setVdef3(String newVdef3) {
        vdef3 = newVdef3;
    }

    /**
     * This class does not check that the value matches an existing head key.
     */
    public String getPk_demand() {
        return pk_demand;
    }

    public void setPk_demand(String newPk_demand) {
        pk_demand = newPk_demand;
    }

    public String getVdef6() {
        return vdef6;
    }

    public void setVdef6(String newVdef6) {
        vdef6 = newVdef6;
    }

    public String getVdef5() {
        return vdef5;
    }

    public void setVdef5(String newVdef5) {
        vdef5 = newVdef5;
    }

    /**
     * Returns null until set; calling a UFDouble method on that null throws NullPointerException.
     */
    public UFDouble getTaxmny() {
        return taxmny;
    }

    public void setTaxmny(UFDouble newTaxmny) {
        taxmny = newTaxmny;
    }

    public String getVdef2() {
        return vdef2;
    }

    public void setVdef2(String newVdef2) {
        vdef2 = newVdef2;
    }

    /**
     * Material code and name are separate fields; setting one does not change the other.
     */
    public String getCmaterialcode() {
        return cmaterialcode;
    }

    public void setCmaterialcode(String newCmaterialcode) {
        cmaterialcode = newCmaterialcode;
    }

    /**
     * Per the labels, vdef1, vdef3 and vdef4 hold quantities and vdef9 a ratio, all as text, so
     * numeric use needs parsing.
     */
    public String getVdef1() {
        return vdef1;
    }

    public void setVdef1(String newVdef1) {
        vdef1 = newVdef1;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String newRound) {
        round = newRound;
    }

    public String getPrjname() {
        return prjname;
    }

    public void setPrjname(String newPrjname) {
        prjname = newPrjname;
    }

    public String getVbatchcode() {
        return vbatchcode;
    }

    public void setVbatchcode(String newVbatchcode) {
        vbatchcode = newVbatchcode;
    }

    /**
     * width, height and weight are text, so units and number format are whatever the caller
     * stores.
     */
    public String getWidth() {
        return width;
    }

    public void setWidth(String newWidth) {
        width = newWidth;
    }

    public UFDouble getNmny() {
        return nmny;
    }

    public void setNmny(UFDouble newNmny) {
        nmny = newNmny;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String newUnitid) {
        unitid = newUnitid;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String newConfig) {
        config = newConfig;
    }

    /**
     * This class never sets or refreshes the timestamp itself; it only stores what it is given.
     */
    public UFDateTime getTs() {
        return ts;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    /**
     * This literal duplicates PK_DEMAND. DemandDataModel reads the constant, so both must change
     * together.
     */
    public String getParentPKFieldName() {
        return "pk_demand";
    }
    /**
     * Same string as PK_DEMAND_B, which DemandDataModel passes as the body key; the two must
     * agree.
     */
    public String getPKFieldName() {
        return "pk_demand_b";
    }

    // 数据库表名
    public String getTableName() {
        // DemandDataModel calls this on a new instance for both the body table name and the table
        // code, so changing it changes both.
        return "po_demand_b";
    }
    /**
     * The constants are in no particular order, and each holds exactly its field's name. ts and dr
     * have no constant.
     */
    public static final String STANDARD="standard";
    public static final String  NUM="num";
    public static final String  PRJTYPECODE="prjtypecode";
    public  static  final  String CMATERIALNAME="cmaterialname";
    public static final String  EXECNUM="execnum";
    public static final String  SPEC="spec";
    public static final String  NPRICE="nprice";
    public static final String  TAXPRICE="taxprice";
    public static final String  MODEL="model";
    public static final String  HEIGHT="height";
    public static final String  VDEF10="vdef10";
    public static final String  VDEF11="vdef11";
    public static final String  WEIGHT="weight";
    public static final String  TAX="tax";
    public static final String  CASTUNITID="castunitid";
    public static final String  VDEF16="vdef16";
    public static final String  PRJTYPENAME="prjtypename";
    public static final String  VDEF17="vdef17";
    public static final String  VDEF18="vdef18";
    public static final String  EXECNASTNUM="execnastnum";
    public static final String  VDEF19="vdef19";
    public static final String  VDEF12="vdef12";
    public static final String  VDEF13="vdef13";
    public static final String  VDEF14="vdef14";
    public static final String  VDEF15="vdef15";
    public static final String  SIZING="sizing";
    public static final String  VDEF20="vdef20";
    public static final String  ALLOY="alloy";
    public static final String  VDEF21="vdef21";
    public static final String  VDEF22="vdef22";
    public static final String  COLOR="color";
    /**
     * DemandDataModel uses this as the body primary key column.
     */
    public static final String  PK_DEMAND_B="pk_demand_b";
    public static final String  NASTNUM="nastnum";
    public static final String  PRJCODE="prjcode";
    public static final String  VDEF27="vdef27";
    public static final String  VDEF28="vdef28";
    public static final String  VDEF29="vdef29";
    public static final String  VDEF23="vdef23";
    public static final String  VDEF24="vdef24";
    public static final String  VDEF25="vdef25";
    public static final String  VDEF26="vdef26";
    public static final String  VDEF30="vdef30";
    public static final String  VDEF8="vdef8";
    public static final String  VDEF7="vdef7";
    public static final String  VDEF9="vdef9";
    public static final String  VDEF4="vdef4";
    public static final String  VDEF3="vdef3";
    /**
     * DemandDataModel uses this as the body foreign key column pointing to the head.
     */
    public static final String  PK_DEMAND="pk_demand";
    public static final String  VDEF6="vdef6";
    public static final String  VDEF5="vdef5";
    public static final String  TAXMNY="taxmny";
    public static final String  VDEF2="vdef2";
    public static final String  CMATERIALCODE="cmaterialcode";
    public static final String  VDEF1="vdef1";
    public static final String  ROUND="round";
    public static final String  PRJNAME="prjname";
    public static final String  VBATCHCODE="vbatchcode";
    public static final String  WIDTH="width";
    public static final String  NMNY="nmny";
    public static final String  UNITID="unitid";
    public static final String  CONFIG="config";




}
