/*
 * Stand-in for the host platform's stock bill row: a row of ic_bill_b under its ic_bill_h head.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;

public class GeneralBillItemVO extends SuperVO {

    private String cbillbid;
    private String cbillhid;
    private String crowno;
    private String cbodybilltypecode;
    private String cbodywarehouseid;
    private String pk_corp;
    private String pk_calbody;
    private String pk_bodycalbody;
    private String cinvbasid;
    private String cinventoryid;
    private String cinventorycode;
    private String cprojectid;
    private String creceieveid;
    private String vbatchcode;
    private String vfree1;
    private String vfree2;
    private String vfree3;
    private String vfree4;
    private String cfirsttype;
    private String cfirstbillhid;
    private String cfirstbillbid;
    private String vfirstbillcode;
    private String csourcetype;
    private String csourcebillhid;
    private String csourcebillbid;
    private String vsourcebillcode;
    private String vsourcerowno;
    private String cquoteunitid;
    private String cquotecurrency;
    private UFDate dbizdate;
    private UFDate ddeliverdate;
    private Integer fchecked;
    private UFDouble ninnum;
    private UFDouble nshouldinnum;
    private UFDouble noutnum;
    private UFDouble nshouldoutnum;
    private UFDouble nprice;
    private UFDouble nmny;
    private UFDouble nplannedprice;
    private UFDouble nplannedmny;
    private UFDouble nquotentprice;
    private UFDouble nquotentmny;
    private UFDouble nquoteprice;
    private UFDouble nquotemny;
    private UFDouble nsaleprice;
    private UFDouble nsalemny;
    private UFDouble ntaxprice;
    private UFDouble ntaxmny;
    private UFDouble nbarcodenum;
    private UFDouble processcost;
    private UFBoolean bbarcodeclose;
    private UFBoolean breturnprofit;
    private UFBoolean bsafeprice;
    private UFBoolean bsourcelargess;
    private UFBoolean btou8rm;
    private UFBoolean btransasset;
    private UFBoolean bzgflag;
    private UFBoolean fassertcardflag;
    private UFBoolean flargess;
    private UFBoolean isok;
    private UFBoolean bonroadflag;
    private UFBoolean btoinzgflag;
    private UFBoolean btoouttoiaflag;

    public void setCrowno(String crowno) {
        this.crowno = crowno;
    }

    public String getCbodybilltypecode() {
        return cbodybilltypecode;
    }

    public void setCbodybilltypecode(String cbodybilltypecode) {
        this.cbodybilltypecode = cbodybilltypecode;
    }

    public void setCbodywarehouseid(String cbodywarehouseid) {
        this.cbodywarehouseid = cbodywarehouseid;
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

    public void setPk_bodycalbody(String pk_bodycalbody) {
        this.pk_bodycalbody = pk_bodycalbody;
    }

    public String getCinvbasid() {
        return cinvbasid;
    }

    public void setCinvbasid(String cinvbasid) {
        this.cinvbasid = cinvbasid;
    }

    public void setCinventoryid(String cinventoryid) {
        this.cinventoryid = cinventoryid;
    }

    public void setCinventorycode(String cinventorycode) {
        this.cinventorycode = cinventorycode;
    }

    public void setCprojectid(String cprojectid) {
        this.cprojectid = cprojectid;
    }

    public void setCreceieveid(String creceieveid) {
        this.creceieveid = creceieveid;
    }

    public String getVbatchcode() {
        return vbatchcode;
    }

    public void setVbatchcode(String vbatchcode) {
        this.vbatchcode = vbatchcode;
    }

    public String getVfree1() {
        return vfree1;
    }

    public void setVfree1(String vfree1) {
        this.vfree1 = vfree1;
    }

    public String getVfree2() {
        return vfree2;
    }

    public void setVfree2(String vfree2) {
        this.vfree2 = vfree2;
    }

    public String getVfree3() {
        return vfree3;
    }

    public void setVfree3(String vfree3) {
        this.vfree3 = vfree3;
    }

    public String getVfree4() {
        return vfree4;
    }

    public void setVfree4(String vfree4) {
        this.vfree4 = vfree4;
    }

    public void setCfirsttype(String cfirsttype) {
        this.cfirsttype = cfirsttype;
    }

    public void setCfirstbillhid(String cfirstbillhid) {
        this.cfirstbillhid = cfirstbillhid;
    }

    public void setCfirstbillbid(String cfirstbillbid) {
        this.cfirstbillbid = cfirstbillbid;
    }

    public void setVfirstbillcode(String vfirstbillcode) {
        this.vfirstbillcode = vfirstbillcode;
    }

    public void setCsourcetype(String csourcetype) {
        this.csourcetype = csourcetype;
    }

    public void setCsourcebillhid(String csourcebillhid) {
        this.csourcebillhid = csourcebillhid;
    }

    public void setCsourcebillbid(String csourcebillbid) {
        this.csourcebillbid = csourcebillbid;
    }

    public void setVsourcebillcode(String vsourcebillcode) {
        this.vsourcebillcode = vsourcebillcode;
    }

    public void setVsourcerowno(String vsourcerowno) {
        this.vsourcerowno = vsourcerowno;
    }

    public void setCquoteunitid(String cquoteunitid) {
        this.cquoteunitid = cquoteunitid;
    }

    public void setDbizdate(UFDate dbizdate) {
        this.dbizdate = dbizdate;
    }

    public void setDdeliverdate(UFDate ddeliverdate) {
        this.ddeliverdate = ddeliverdate;
    }

    public void setFchecked(Integer fchecked) {
        this.fchecked = fchecked;
    }

    public void setNinnum(UFDouble ninnum) {
        this.ninnum = ninnum;
    }

    public void setNshouldinnum(UFDouble nshouldinnum) {
        this.nshouldinnum = nshouldinnum;
    }

    public UFDouble getNoutnum() {
        return noutnum;
    }

    public void setNoutnum(UFDouble noutnum) {
        this.noutnum = noutnum;
    }

    public void setNshouldoutnum(UFDouble nshouldoutnum) {
        this.nshouldoutnum = nshouldoutnum;
    }

    public UFDouble getNprice() {
        return nprice;
    }

    public void setNprice(UFDouble nprice) {
        this.nprice = nprice;
    }

    public UFDouble getNmny() {
        return nmny;
    }

    public void setNmny(UFDouble nmny) {
        this.nmny = nmny;
    }

    public void setNplannedprice(UFDouble nplannedprice) {
        this.nplannedprice = nplannedprice;
    }

    public void setNplannedmny(UFDouble nplannedmny) {
        this.nplannedmny = nplannedmny;
    }

    public UFDouble getNquotentprice() {
        return nquotentprice;
    }

    public void setNquotentprice(UFDouble nquotentprice) {
        this.nquotentprice = nquotentprice;
    }

    public void setNquotentmny(UFDouble nquotentmny) {
        this.nquotentmny = nquotentmny;
    }

    public void setNsaleprice(UFDouble nsaleprice) {
        this.nsaleprice = nsaleprice;
    }

    public void setNsalemny(UFDouble nsalemny) {
        this.nsalemny = nsalemny;
    }

    public void setNtaxprice(UFDouble ntaxprice) {
        this.ntaxprice = ntaxprice;
    }

    public void setNtaxmny(UFDouble ntaxmny) {
        this.ntaxmny = ntaxmny;
    }

    public void setNbarcodenum(UFDouble nbarcodenum) {
        this.nbarcodenum = nbarcodenum;
    }

    public void setBbarcodeclose(UFBoolean bbarcodeclose) {
        this.bbarcodeclose = bbarcodeclose;
    }

    public void setBreturnprofit(UFBoolean breturnprofit) {
        this.breturnprofit = breturnprofit;
    }

    public void setBsafeprice(UFBoolean bsafeprice) {
        this.bsafeprice = bsafeprice;
    }

    public void setBsourcelargess(UFBoolean bsourcelargess) {
        this.bsourcelargess = bsourcelargess;
    }

    public void setBtou8rm(UFBoolean btou8rm) {
        this.btou8rm = btou8rm;
    }

    public void setBtransasset(UFBoolean btransasset) {
        this.btransasset = btransasset;
    }

    public void setBzgflag(UFBoolean bzgflag) {
        this.bzgflag = bzgflag;
    }

    public void setFassertcardflag(UFBoolean fassertcardflag) {
        this.fassertcardflag = fassertcardflag;
    }

    public void setFlargess(UFBoolean flargess) {
        this.flargess = flargess;
    }

    public void setIsok(UFBoolean isok) {
        this.isok = isok;
    }

    public String getTableName() {
        return "ic_bill_b";
    }

    public String getPKFieldName() {
        return "cbillbid";
    }

    public String getParentPKFieldName() {
        return "cbillhid";
    }
}
