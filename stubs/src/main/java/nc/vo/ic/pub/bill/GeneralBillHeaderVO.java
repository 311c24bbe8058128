/*
 * Stand-in for the host platform's stock bill head: a row of ic_bill_h, its bill code in vbillcode.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;

public class GeneralBillHeaderVO extends SuperVO {

    private String cbillhid;
    private String vbillcode;
    private String cbilltypecode;
    private String pk_corp;
    private String pk_calbody;
    private String cwarehouseid;
    private String coperatorid;
    private String coperatoridnow;
    private String cbizid;
    private String cdptid;
    private String cbiztypeid;
    private String ccustomerid;
    private String pk_cubasdocC;
    private String cinventoryid;
    private String vnote;
    private UFDate dbilldate;
    private Integer fbillflag;
    private UFBoolean boutretflag;
    private UFBoolean bsalecooppur;
    private UFBoolean bassetcard;
    private UFBoolean freplenishflag;

    public String getVbillcode() {
        return vbillcode;
    }

    public void setVbillcode(String vbillcode) {
        this.vbillcode = vbillcode;
    }

    public String getCbilltypecode() {
        return cbilltypecode;
    }

    public void setCbilltypecode(String cbilltypecode) {
        this.cbilltypecode = cbilltypecode;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public String getPk_calbody() {
        return pk_calbody;
    }

    public void setPk_calbody(String pk_calbody) {
        this.pk_calbody = pk_calbody;
    }

    public String getCwarehouseid() {
        return cwarehouseid;
    }

    public void setCwarehouseid(String cwarehouseid) {
        this.cwarehouseid = cwarehouseid;
    }

    public void setCoperatorid(String coperatorid) {
        this.coperatorid = coperatorid;
    }

    public void setCoperatoridnow(String coperatoridnow) {
        this.coperatoridnow = coperatoridnow;
    }

    public void setCbizid(String cbizid) {
        this.cbizid = cbizid;
    }

    public void setCdptid(String cdptid) {
        this.cdptid = cdptid;
    }

    public void setCbiztypeid(String cbiztypeid) {
        this.cbiztypeid = cbiztypeid;
    }

    public void setCcustomerid(String ccustomerid) {
        this.ccustomerid = ccustomerid;
    }

    public void setPk_cubasdocC(String pk_cubasdocC) {
        this.pk_cubasdocC = pk_cubasdocC;
    }

    public void setCinventoryid(String cinventoryid) {
        this.cinventoryid = cinventoryid;
    }

    public String getVnote() {
        return vnote;
    }

    public void setVnote(String vnote) {
        this.vnote = vnote;
    }

    public UFDate getDbilldate() {
        return dbilldate;
    }

    public void setDbilldate(UFDate dbilldate) {
        this.dbilldate = dbilldate;
    }

    public void setFbillflag(Integer fbillflag) {
        this.fbillflag = fbillflag;
    }

    public void setBoutretflag(UFBoolean boutretflag) {
        this.boutretflag = boutretflag;
    }

    public void setBsalecooppur(UFBoolean bsalecooppur) {
        this.bsalecooppur = bsalecooppur;
    }

    public void setBassetcard(UFBoolean bassetcard) {
        this.bassetcard = bassetcard;
    }

    public void setFreplenishflag(UFBoolean freplenishflag) {
        this.freplenishflag = freplenishflag;
    }

    public String getTableName() {
        return "ic_bill_h";
    }

    public String getPKFieldName() {
        return "cbillhid";
    }
}
