/*
 * Stand-in for the host platform's sales order head: a row of so_sale, its bill code in
 * vreceiptcode.
 */
package nc.vo.so.so001;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

/**
 * Holds one sales order head row, keyed by csaleid in table so_sale; csaleid has a getter but no
 * setter, and most other fields have only setters, unlike the platform's sales order head, which
 * gives each field both a getter and a setter, so code written against this class cannot read most
 * values back or set the key.
 */
public class SaleorderHVO extends SuperVO {

    private String csaleid;
    private String vreceiptcode;
    private String pk_corp;
    private String ccalbodyid;
    private String csalecorpid;
    private String creceipttype;
    private String cbiztype;
    private String coperatorid;
    private String ccustomerid;
    private String creceiptcorpid;
    private String creceiptcustomerid;
    private String cdeptid;
    private String cemployeeid;
    private String ctransmodeid;
    private String ccurrencytypeid;
    private String ctermprotocolid;
    private String vnote;
    private Integer fstatus;
    private UFDate dbilldate;
    private UFDate dmakedate;
    private UFDateTime dbilltime;
    private UFDouble ndiscountrate;
    private UFDouble alrconfincomny;
    private UFDouble ntotalnum;
    private UFDouble nheadsummny;
    private Boolean bcodechanged;
    private UFBoolean bfreecustflag;
    private UFBoolean binitflag;
    private UFBoolean binvoicendflag;
    private UFBoolean boutendflag;
    private UFBoolean boverdate;
    private UFBoolean breceiptendflag;
    private UFBoolean bretinvflag;
    private UFBoolean btransendflag;

    public String getCsaleid() {
        return csaleid;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public void setCcalbodyid(String ccalbodyid) {
        this.ccalbodyid = ccalbodyid;
    }

    public void setCsalecorpid(String csalecorpid) {
        this.csalecorpid = csalecorpid;
    }

    public void setCreceipttype(String creceipttype) {
        this.creceipttype = creceipttype;
    }

    public void setCbiztype(String cbiztype) {
        this.cbiztype = cbiztype;
    }

    public void setCoperatorid(String coperatorid) {
        this.coperatorid = coperatorid;
    }

    public void setCcustomerid(String ccustomerid) {
        this.ccustomerid = ccustomerid;
    }

    public void setCreceiptcorpid(String creceiptcorpid) {
        this.creceiptcorpid = creceiptcorpid;
    }

    public void setCreceiptcustomerid(String creceiptcustomerid) {
        this.creceiptcustomerid = creceiptcustomerid;
    }

    public void setCdeptid(String cdeptid) {
        this.cdeptid = cdeptid;
    }

    public void setCemployeeid(String cemployeeid) {
        this.cemployeeid = cemployeeid;
    }

    public void setCtransmodeid(String ctransmodeid) {
        this.ctransmodeid = ctransmodeid;
    }

    public void setCcurrencytypeid(String ccurrencytypeid) {
        this.ccurrencytypeid = ccurrencytypeid;
    }

    public void setCtermprotocolid(String ctermprotocolid) {
        this.ctermprotocolid = ctermprotocolid;
    }

    public String getVnote() {
        return vnote;
    }

    public void setVnote(String vnote) {
        this.vnote = vnote;
    }

    public void setFstatus(Integer fstatus) {
        this.fstatus = fstatus;
    }

    public UFDate getDbilldate() {
        return dbilldate;
    }

    public void setDbilldate(UFDate dbilldate) {
        this.dbilldate = dbilldate;
    }

    public void setDmakedate(UFDate dmakedate) {
        this.dmakedate = dmakedate;
    }

    public void setDbilltime(UFDateTime dbilltime) {
        this.dbilltime = dbilltime;
    }

    public void setNdiscountrate(UFDouble ndiscountrate) {
        this.ndiscountrate = ndiscountrate;
    }

    public void setAlrconfincomny(UFDouble alrconfincomny) {
        this.alrconfincomny = alrconfincomny;
    }

    public void setNtotalnum(UFDouble ntotalnum) {
        this.ntotalnum = ntotalnum;
    }

    public void setNheadsummny(UFDouble nheadsummny) {
        this.nheadsummny = nheadsummny;
    }

    public void setBcodechanged(Boolean bcodechanged) {
        this.bcodechanged = bcodechanged;
    }

    public void setBfreecustflag(UFBoolean bfreecustflag) {
        this.bfreecustflag = bfreecustflag;
    }

    public void setBinitflag(UFBoolean binitflag) {
        this.binitflag = binitflag;
    }

    public void setBinvoicendflag(UFBoolean binvoicendflag) {
        this.binvoicendflag = binvoicendflag;
    }

    public void setBoutendflag(UFBoolean boutendflag) {
        this.boutendflag = boutendflag;
    }

    public void setBoverdate(UFBoolean boverdate) {
        this.boverdate = boverdate;
    }

    public void setBreceiptendflag(UFBoolean breceiptendflag) {
        this.breceiptendflag = breceiptendflag;
    }

    public void setBretinvflag(UFBoolean bretinvflag) {
        this.bretinvflag = bretinvflag;
    }

    public void setBtransendflag(UFBoolean btransendflag) {
        this.btransendflag = btransendflag;
    }

    public String getTableName() {
        return "so_sale";
    }

    public String getPKFieldName() {
        return "csaleid";
    }
}
