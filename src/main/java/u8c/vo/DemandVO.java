/*
 * Holds one labor-demand record as a flat set of private fields, each reached through a plain
 * getter and setter, and most followed by a public string constant that spells the field's name
 * for string-keyed access. It extends SuperVO and answers the framework's three mapping questions
 * at the bottom of the class: no parent key, "pk_demand" as primary key and "po_demand" as table.
 * Nothing here validates, defaults or derives a value. Every field starts as null and holds
 * whatever the last setter call passed, including null, so callers alone decide which fields are
 * filled and in what order.
 */
package u8c.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;

/**
 * 
 * @description 用工需求
 *
 */
public class DemandVO extends SuperVO {

    /**
     * Primary key of the record. getPKFieldName returns this same name, so renaming the field
     * means changing that string and PK_DEMAND too, or the key no longer matches this attribute.
     */
    private String pk_demand;
    /**
     * Bill code kept as free text; the class neither generates it nor checks that it is unique.
     */
    private String vbillcode;

    /**
     * 通用信息(业务实体ID，日期，状态)
     */
    private String pk_corp;
    /**
     * Day precision only, as UFDate, while approvedate, modifiedtime and ts below are UFDateTime
     * and keep a time of day.
     */
    private UFDate dbilldate;
    private Integer billstatus;//单据状态
    /**
     * This id and the two below are plain string references; no lookup or existence check of the
     * referenced records happens in this class.
     */
    private String workmanid;
    private String plandeptid;//需求部门
    private String projectid;//需求项目

    private String vnote;//备注

    /**
     * 制单、审核信息
     */
    private String billmaker;//制单人
    /**
     * makedate is a UFDate but approvedate is a UFDateTime, so the two carry different precision
     * and are not directly comparable without conversion.
     */
    private UFDate makedate;//制单日期
    /**
     * Checker and approver are separate fields with separate setters; setting one never fills the
     * other.
     */
    private String checker;//审核人
    private String approve;//审批人
    private UFDateTime approvedate;//审批时间
    private String approvenote;//审批意见

    /**
     * 修改信息
     */
    private String modifier;//修改人
    /**
     * Paired with modifier, but the two setters are independent, so keeping them in step when a
     * record is edited is the caller's job.
     */
    private UFDateTime modifiedtime;//修改时间

    /**
     * 时间戳等
     */
    private UFDateTime ts;//时间戳
    /**
     * Boxed Integer, so it can be null as well as any number; no value is assigned to it or
     * interpreted in this class.
     */
    private Integer dr;//数据状态

    /**
     * Thirty spare string slots, vdef1 to vdef30, each with its own getter, setter and name
     * constant below. This class fixes no meaning for them, and because all are strings, any
     * number or date kept here must be formatted and parsed by the code that uses it.
     */
    private String vdef1;//自定义项1
    private String vdef2;
    private String vdef3;
    private String vdef4;
    private String vdef5;
    private String vdef6;
    private String vdef7;
    private String vdef8;
    private String vdef9;
    private String vdef10;
    private String vdef11;
    private String vdef12;
    private String vdef13;
    private String vdef14;
    private String vdef15;
    private String vdef16;
    private String vdef17;
    private String vdef18;
    private String vdef19;
    private String vdef20;
    private String vdef21;//自定义项21
    private String vdef22;
    private String vdef23;
    private String vdef24;
    private String vdef25;
    private String vdef26;
    private String vdef27;
    private String vdef28;
    private String vdef29;
    private String vdef30;

    /**
     * Accessor pairs appear in no particular order, each followed by its name constant. Every
     * setter simply replaces the field, with no null check and no side effect on any other field.
     */
    public String getModifier() {
        return modifier;
    }

    public void setModifier(String newModifier) {

        this.modifier = newModifier;
    }

    /**
     * Each constant spells its field's name exactly, so string-keyed access through it reaches the
     * right attribute only while the constant and the field name stay identical.
     */
    public final static String MODIFIER = "modifier";

    public String getChecker() {
        return checker;
    }

    public void setChecker(String newChecker) {

        this.checker = newChecker;
    }

    public final static String CHECKER = "checker";

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer newDr) {

        this.dr = newDr;
    }

    /**
     * Returns the stored object itself, not a copy, so any change made to it through the returned
     * reference is seen by this record as well.
     */
    public UFDateTime getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(UFDateTime newApprovedate) {

        this.approvedate = newApprovedate;
    }

    public final static String APPROVEDATE = "approvedate";

    public String getPlandeptid() {
        return plandeptid;
    }

    public void setPlandeptid(String newPlandeptid) {

        this.plandeptid = newPlandeptid;
    }

    public final static String PLANDEPTID = "plandeptid";

    public String getVdef10() {
        return vdef10;
    }

    public void setVdef10(String newVdef10) {

        this.vdef10 = newVdef10;
    }

    public final static String VDEF10 = "vdef10";

    public String getVdef11() {
        return vdef11;
    }

    public void setVdef11(String newVdef11) {

        this.vdef11 = newVdef11;
    }

    public final static String VDEF11 = "vdef11";

    public String getBillmaker() {
        return billmaker;
    }

    public void setBillmaker(String newBillmaker) {

        this.billmaker = newBillmaker;
    }

    public final static String BILLMAKER = "billmaker";

    public String getWorkmanid() {
        return workmanid;
    }

    public void setWorkmanid(String newWorkmanid) {

        this.workmanid = newWorkmanid;
    }

    public final static String WORKMANID = "workmanid";

    public String getVdef16() {
        return vdef16;
    }

    public void setVdef16(String newVdef16) {

        this.vdef16 = newVdef16;
    }

    public final static String VDEF16 = "vdef16";

    public String getVdef17() {
        return vdef17;
    }

    public void setVdef17(String newVdef17) {

        this.vdef17 = newVdef17;
    }

    public final static String VDEF17 = "vdef17";

    public String getVdef18() {
        return vdef18;
    }

    public void setVdef18(String newVdef18) {

        this.vdef18 = newVdef18;
    }

    public final static String VDEF18 = "vdef18";

    public String getVdef19() {
        return vdef19;
    }

    public void setVdef19(String newVdef19) {

        this.vdef19 = newVdef19;
    }

    public final static String VDEF19 = "vdef19";

    public String getVdef12() {
        return vdef12;
    }

    public void setVdef12(String newVdef12) {

        this.vdef12 = newVdef12;
    }

    public final static String VDEF12 = "vdef12";

    public String getVdef13() {
        return vdef13;
    }

    public void setVdef13(String newVdef13) {

        this.vdef13 = newVdef13;
    }

    public final static String VDEF13 = "vdef13";

    public String getVdef14() {
        return vdef14;
    }

    public void setVdef14(String newVdef14) {

        this.vdef14 = newVdef14;
    }

    public final static String VDEF14 = "vdef14";

    /**
     * Returns the boxed value, so a caller unboxing it to int gets a NullPointerException when no
     * status has been set yet.
     */
    public Integer getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(Integer newBillstatus) {

        this.billstatus = newBillstatus;
    }

    public final static String BILLSTATUS = "billstatus";

    public String getVdef15() {
        return vdef15;
    }

    public void setVdef15(String newVdef15) {

        this.vdef15 = newVdef15;
    }

    public final static String VDEF15 = "vdef15";

    public String getVdef20() {
        return vdef20;
    }

    public void setVdef20(String newVdef20) {

        this.vdef20 = newVdef20;
    }

    public final static String VDEF20 = "vdef20";

    public String getVdef21() {
        return vdef21;
    }

    public void setVdef21(String newVdef21) {

        this.vdef21 = newVdef21;
    }

    public final static String VDEF21 = "vdef21";

    public String getVdef22() {
        return vdef22;
    }

    public void setVdef22(String newVdef22) {

        this.vdef22 = newVdef22;
    }

    public final static String VDEF22 = "vdef22";

    public String getApprovenote() {
        return approvenote;
    }

    public void setApprovenote(String newApprovenote) {

        this.approvenote = newApprovenote;
    }

    public final static String APPROVENOTE = "approvenote";

    /**
     * Null until setDbilldate is called; no default date is filled in on construction.
     */
    public UFDate getDbilldate() {
        return dbilldate;
    }

    public void setDbilldate(UFDate newDbilldate) {

        this.dbilldate = newDbilldate;
    }

    public final static String DBILLDATE = "dbilldate";

    public UFDateTime getModifiedtime() {
        return modifiedtime;
    }

    public void setModifiedtime(UFDateTime newModifiedtime) {

        this.modifiedtime = newModifiedtime;
    }

    public final static String MODIFIEDTIME = "modifiedtime";

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String newPk_corp) {

        this.pk_corp = newPk_corp;
    }

    public final static String PK_CORP = "pk_corp";

    public String getVdef27() {
        return vdef27;
    }

    public void setVdef27(String newVdef27) {

        this.vdef27 = newVdef27;
    }

    public final static String VDEF27 = "vdef27";

    public String getVdef28() {
        return vdef28;
    }

    public void setVdef28(String newVdef28) {

        this.vdef28 = newVdef28;
    }

    public final static String VDEF28 = "vdef28";

    public String getVnote() {
        return vnote;
    }

    public void setVnote(String newVnote) {

        this.vnote = newVnote;
    }

    public final static String VNOTE = "vnote";

    public String getVdef29() {
        return vdef29;
    }

    public void setVdef29(String newVdef29) {

        this.vdef29 = newVdef29;
    }

    public final static String VDEF29 = "vdef29";

    public String getVdef23() {
        return vdef23;
    }

    public void setVdef23(String newVdef23) {

        this.vdef23 = newVdef23;
    }

    public final static String VDEF23 = "vdef23";

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String newProjectid) {

        this.projectid = newProjectid;
    }

    public final static String PROJECTID = "projectid";

    public String getVdef24() {
        return vdef24;
    }

    public void setVdef24(String newVdef24) {

        this.vdef24 = newVdef24;
    }

    public final static String VDEF24 = "vdef24";

    public String getVdef25() {
        return vdef25;
    }

    public void setVdef25(String newVdef25) {

        this.vdef25 = newVdef25;
    }

    public final static String VDEF25 = "vdef25";

    public String getVdef26() {
        return vdef26;
    }

    public void setVdef26(String newVdef26) {

        this.vdef26 = newVdef26;
    }

    public final static String VDEF26 = "vdef26";

    public String getVdef30() {
        return vdef30;
    }

    public void setVdef30(String newVdef30) {

        this.vdef30 = newVdef30;
    }

    public final static String VDEF30 = "vdef30";

    public String getVdef8() {
        return vdef8;
    }

    public void setVdef8(String newVdef8) {

        this.vdef8 = newVdef8;
    }

    public final static String VDEF8 = "vdef8";

    public String getVdef7() {
        return vdef7;
    }

    public void setVdef7(String newVdef7) {

        this.vdef7 = newVdef7;
    }

    public final static String VDEF7 = "vdef7";

    public String getVdef9() {
        return vdef9;
    }

    public void setVdef9(String newVdef9) {

        this.vdef9 = newVdef9;
    }

    public final static String VDEF9 = "vdef9";

    public String getVdef4() {
        return vdef4;
    }

    public void setVdef4(String newVdef4) {

        this.vdef4 = newVdef4;
    }

    public final static String VDEF4 = "vdef4";

    public String getVdef3() {
        return vdef3;
    }

    public void setVdef3(String newVdef3) {

        this.vdef3 = newVdef3;
    }

    public final static String VDEF3 = "vdef3";

    /**
     * A freshly built record returns null here until a key is passed to setPk_demand.
     */
    public String getPk_demand() {
        return pk_demand;
    }

    public void setPk_demand(String newPk_demand) {

        this.pk_demand = newPk_demand;
    }

    public final static String PK_DEMAND = "pk_demand";

    public String getVdef6() {
        return vdef6;
    }

    public void setVdef6(String newVdef6) {

        this.vdef6 = newVdef6;
    }

    public final static String VDEF6 = "vdef6";

    public String getVdef5() {
        return vdef5;
    }

    public void setVdef5(String newVdef5) {

        this.vdef5 = newVdef5;
    }

    public final static String VDEF5 = "vdef5";

    public UFDate getMakedate() {
        return makedate;
    }

    public void setMakedate(UFDate newMakedate) {

        this.makedate = newMakedate;
    }

    public final static String MAKEDATE = "makedate";

    public String getVdef2() {
        return vdef2;
    }

    public void setVdef2(String newVdef2) {

        this.vdef2 = newVdef2;
    }

    public final static String VDEF2 = "vdef2";

    public String getVdef1() {
        return vdef1;
    }

    public void setVdef1(String newVdef1) {

        this.vdef1 = newVdef1;
    }

    public final static String VDEF1 = "vdef1";

    public String getVbillcode() {
        return vbillcode;
    }

    public void setVbillcode(String newVbillcode) {

        this.vbillcode = newVbillcode;
    }

    public final static String VBILLCODE = "vbillcode";

    public String getApprove() {
        return approve;
    }

    public void setApprove(String newApprove) {

        this.approve = newApprove;
    }

    public final static String APPROVE = "approve";

    public UFDateTime getTs() {
        return ts;
    }

    /**
     * Stores the given time unchanged; nothing in this class stamps the current time on save or
     * edit.
     */
    public void setTs(UFDateTime newTs) {

        this.ts = newTs;
    }

    /**
     * Returning null declares that this record has no parent key field, so it stands as a
     * top-level record rather than a child row of another table.
     */
    @Override
    public String getParentPKFieldName() {

        return null;
    }

    @Override
    public String getPKFieldName() {
        // Must equal the field name pk_demand and the constant PK_DEMAND character for character,
        // since the key attribute is located by this string.
        return "pk_demand";
    }

    @Override
    public String getTableName() {
        // Constant table name, so every instance of this class maps to the same table regardless
        // of its field values.
        return "po_demand";
    }
}
