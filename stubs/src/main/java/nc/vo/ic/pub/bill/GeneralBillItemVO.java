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

    public String getCbillbid() {
        return cbillbid;
    }

    public void setCbillbid(String cbillbid) {
        this.cbillbid = cbillbid;
    }

    public String getCbillhid() {
        return cbillhid;
    }

    public void setCbillhid(String cbillhid) {
        this.cbillhid = cbillhid;
    }

    public String getCrowno() {
        return crowno;
    }

    public void setCrowno(String crowno) {
        this.crowno = crowno;
    }

    public String getCbodybilltypecode() {
        return cbodybilltypecode;
    }

    public void setCbodybilltypecode(String cbodybilltypecode) {
        this.cbodybilltypecode = cbodybilltypecode;
    }

    public String getCbodywarehouseid() {
        return cbodywarehouseid;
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

    public String getPk_bodycalbody() {
        return pk_bodycalbody;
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

    public String getCinventoryid() {
        return cinventoryid;
    }

    public void setCinventoryid(String cinventoryid) {
        this.cinventoryid = cinventoryid;
    }

    public String getCinventorycode() {
        return cinventorycode;
    }

    public void setCinventorycode(String cinventorycode) {
        this.cinventorycode = cinventorycode;
    }

    public String getCprojectid() {
        return cprojectid;
    }

    public void setCprojectid(String cprojectid) {
        this.cprojectid = cprojectid;
    }

    public String getCreceieveid() {
        return creceieveid;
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

    public String getCfirsttype() {
        return cfirsttype;
    }

    public void setCfirsttype(String cfirsttype) {
        this.cfirsttype = cfirsttype;
    }

    public String getCfirstbillhid() {
        return cfirstbillhid;
    }

    public void setCfirstbillhid(String cfirstbillhid) {
        this.cfirstbillhid = cfirstbillhid;
    }

    public String getCfirstbillbid() {
        return cfirstbillbid;
    }

    public void setCfirstbillbid(String cfirstbillbid) {
        this.cfirstbillbid = cfirstbillbid;
    }

    public String getVfirstbillcode() {
        return vfirstbillcode;
    }

    public void setVfirstbillcode(String vfirstbillcode) {
        this.vfirstbillcode = vfirstbillcode;
    }

    public String getCsourcetype() {
        return csourcetype;
    }

    public void setCsourcetype(String csourcetype) {
        this.csourcetype = csourcetype;
    }

    public String getCsourcebillhid() {
        return csourcebillhid;
    }

    public void setCsourcebillhid(String csourcebillhid) {
        this.csourcebillhid = csourcebillhid;
    }

    public String getCsourcebillbid() {
        return csourcebillbid;
    }

    public void setCsourcebillbid(String csourcebillbid) {
        this.csourcebillbid = csourcebillbid;
    }

    public String getVsourcebillcode() {
        return vsourcebillcode;
    }

    public void setVsourcebillcode(String vsourcebillcode) {
        this.vsourcebillcode = vsourcebillcode;
    }

    public String getVsourcerowno() {
        return vsourcerowno;
    }

    public void setVsourcerowno(String vsourcerowno) {
        this.vsourcerowno = vsourcerowno;
    }

    public String getCquoteunitid() {
        return cquoteunitid;
    }

    public void setCquoteunitid(String cquoteunitid) {
        this.cquoteunitid = cquoteunitid;
    }

    public String getCquotecurrency() {
        return cquotecurrency;
    }

    public void setCquotecurrency(String cquotecurrency) {
        this.cquotecurrency = cquotecurrency;
    }

    public UFDate getDbizdate() {
        return dbizdate;
    }

    public void setDbizdate(UFDate dbizdate) {
        this.dbizdate = dbizdate;
    }

    public UFDate getDdeliverdate() {
        return ddeliverdate;
    }

    public void setDdeliverdate(UFDate ddeliverdate) {
        this.ddeliverdate = ddeliverdate;
    }

    public Integer getFchecked() {
        return fchecked;
    }

    public void setFchecked(Integer fchecked) {
        this.fchecked = fchecked;
    }

    public UFDouble getNinnum() {
        return ninnum;
    }

    public void setNinnum(UFDouble ninnum) {
        this.ninnum = ninnum;
    }

    public UFDouble getNshouldinnum() {
        return nshouldinnum;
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

    public UFDouble getNshouldoutnum() {
        return nshouldoutnum;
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

    public UFDouble getNplannedprice() {
        return nplannedprice;
    }

    public void setNplannedprice(UFDouble nplannedprice) {
        this.nplannedprice = nplannedprice;
    }

    public UFDouble getNplannedmny() {
        return nplannedmny;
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

    public UFDouble getNquotentmny() {
        return nquotentmny;
    }

    public void setNquotentmny(UFDouble nquotentmny) {
        this.nquotentmny = nquotentmny;
    }

    public UFDouble getNquoteprice() {
        return nquoteprice;
    }

    public void setNquoteprice(UFDouble nquoteprice) {
        this.nquoteprice = nquoteprice;
    }

    public UFDouble getNquotemny() {
        return nquotemny;
    }

    public void setNquotemny(UFDouble nquotemny) {
        this.nquotemny = nquotemny;
    }

    public UFDouble getNsaleprice() {
        return nsaleprice;
    }

    public void setNsaleprice(UFDouble nsaleprice) {
        this.nsaleprice = nsaleprice;
    }

    public UFDouble getNsalemny() {
        return nsalemny;
    }

    public void setNsalemny(UFDouble nsalemny) {
        this.nsalemny = nsalemny;
    }

    public UFDouble getNtaxprice() {
        return ntaxprice;
    }

    public void setNtaxprice(UFDouble ntaxprice) {
        this.ntaxprice = ntaxprice;
    }

    public UFDouble getNtaxmny() {
        return ntaxmny;
    }

    public void setNtaxmny(UFDouble ntaxmny) {
        this.ntaxmny = ntaxmny;
    }

    public UFDouble getNbarcodenum() {
        return nbarcodenum;
    }

    public void setNbarcodenum(UFDouble nbarcodenum) {
        this.nbarcodenum = nbarcodenum;
    }

    public UFDouble getProcesscost() {
        return processcost;
    }

    public void setProcesscost(UFDouble processcost) {
        this.processcost = processcost;
    }

    public UFBoolean getBbarcodeclose() {
        return bbarcodeclose;
    }

    public void setBbarcodeclose(UFBoolean bbarcodeclose) {
        this.bbarcodeclose = bbarcodeclose;
    }

    public UFBoolean getBreturnprofit() {
        return breturnprofit;
    }

    public void setBreturnprofit(UFBoolean breturnprofit) {
        this.breturnprofit = breturnprofit;
    }

    public UFBoolean getBsafeprice() {
        return bsafeprice;
    }

    public void setBsafeprice(UFBoolean bsafeprice) {
        this.bsafeprice = bsafeprice;
    }

    public UFBoolean getBsourcelargess() {
        return bsourcelargess;
    }

    public void setBsourcelargess(UFBoolean bsourcelargess) {
        this.bsourcelargess = bsourcelargess;
    }

    public UFBoolean getBtou8rm() {
        return btou8rm;
    }

    public void setBtou8rm(UFBoolean btou8rm) {
        this.btou8rm = btou8rm;
    }

    public UFBoolean getBtransasset() {
        return btransasset;
    }

    public void setBtransasset(UFBoolean btransasset) {
        this.btransasset = btransasset;
    }

    public UFBoolean getBzgflag() {
        return bzgflag;
    }

    public void setBzgflag(UFBoolean bzgflag) {
        this.bzgflag = bzgflag;
    }

    public UFBoolean getFassertcardflag() {
        return fassertcardflag;
    }

    public void setFassertcardflag(UFBoolean fassertcardflag) {
        this.fassertcardflag = fassertcardflag;
    }

    public UFBoolean getFlargess() {
        return flargess;
    }

    public void setFlargess(UFBoolean flargess) {
        this.flargess = flargess;
    }

    public UFBoolean getIsok() {
        return isok;
    }

    public void setIsok(UFBoolean isok) {
        this.isok = isok;
    }

    public UFBoolean getBonroadflag() {
        return bonroadflag;
    }

    public void setBonroadflag(UFBoolean bonroadflag) {
        this.bonroadflag = bonroadflag;
    }

    public UFBoolean getBtoinzgflag() {
        return btoinzgflag;
    }

    public void setBtoinzgflag(UFBoolean btoinzgflag) {
        this.btoinzgflag = btoinzgflag;
    }

    public UFBoolean getBtoouttoiaflag() {
        return btoouttoiaflag;
    }

    public void setBtoouttoiaflag(UFBoolean btoouttoiaflag) {
        this.btoouttoiaflag = btoouttoiaflag;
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
