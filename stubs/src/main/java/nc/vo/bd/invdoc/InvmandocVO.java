/*
 * Stand-in for the host platform's inventory management document: a row of bd_invmandoc with the
 * attributes the project's code reads and writes.
 */
package nc.vo.bd.invdoc;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public class InvmandocVO extends SuperVO {

    private String pk_invmandoc;
    private String pk_invbasdoc;
    private String pk_corp;
    private String abctype;
    private String mantaxitem;
    private String purchasestge;
    private String creator;
    private UFBoolean accflag;
    private UFBoolean isappendant;
    private UFBoolean isautoatpcheck;
    private UFBoolean iscancalculatedinvcost;
    private UFBoolean iscanpurchased;
    private UFBoolean iscansaleinvoice;
    private UFBoolean iscansold;
    private UFBoolean isconfigable;
    private UFBoolean isctlprodplanprice;
    private UFBoolean isfatherofbom;
    private UFBoolean isinvretfreeofchk;
    private UFBoolean isinvretinstobychk;
    private UFBoolean isinvreturned;
    private UFBoolean isnoconallowed;
    private UFBoolean isprimarybarcode;
    private UFBoolean isrecurrentcheck;
    private UFBoolean issalable;
    private UFBoolean issecondarybarcode;
    private UFBoolean isselfapprsupplier;
    private UFBoolean isspecialty;
    private UFBoolean issupplierstock;
    private UFBoolean isused;
    private UFBoolean isvirtual;
    private UFBoolean negallowed;
    private UFBoolean outtrackin;
    private UFBoolean qualitymanflag;
    private UFBoolean sealflag;
    private UFBoolean sellproxyflag;
    private UFBoolean serialmanaflag;
    private UFBoolean wholemanaflag;
    private UFBoolean consumesettleflag;
    private UFDouble expaybacktax;
    private UFDouble keepwasterate;
    private UFDouble lowestprice;
    private UFDouble maxprice;
    private UFDouble purwasterate;
    private Integer invlifeperiod;
    private Integer outpriority;
    private Integer qualityperiodunit;
    private Integer dr;
    private UFDateTime createtime;

    public String getPk_invmandoc() {
        return pk_invmandoc;
    }

    public void setPk_invmandoc(String pk_invmandoc) {
        this.pk_invmandoc = pk_invmandoc;
    }

    public String getPk_invbasdoc() {
        return pk_invbasdoc;
    }

    public void setPk_invbasdoc(String pk_invbasdoc) {
        this.pk_invbasdoc = pk_invbasdoc;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public String getAbctype() {
        return abctype;
    }

    public void setAbctype(String abctype) {
        this.abctype = abctype;
    }

    public String getMantaxitem() {
        return mantaxitem;
    }

    public void setMantaxitem(String mantaxitem) {
        this.mantaxitem = mantaxitem;
    }

    public String getPurchasestge() {
        return purchasestge;
    }

    public void setPurchasestge(String purchasestge) {
        this.purchasestge = purchasestge;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public UFBoolean getAccflag() {
        return accflag;
    }

    public void setAccflag(UFBoolean accflag) {
        this.accflag = accflag;
    }

    public UFBoolean getIsappendant() {
        return isappendant;
    }

    public void setIsappendant(UFBoolean isappendant) {
        this.isappendant = isappendant;
    }

    public UFBoolean getIsautoatpcheck() {
        return isautoatpcheck;
    }

    public void setIsautoatpcheck(UFBoolean isautoatpcheck) {
        this.isautoatpcheck = isautoatpcheck;
    }

    public UFBoolean getIscancalculatedinvcost() {
        return iscancalculatedinvcost;
    }

    public void setIscancalculatedinvcost(UFBoolean iscancalculatedinvcost) {
        this.iscancalculatedinvcost = iscancalculatedinvcost;
    }

    public UFBoolean getIscanpurchased() {
        return iscanpurchased;
    }

    public void setIscanpurchased(UFBoolean iscanpurchased) {
        this.iscanpurchased = iscanpurchased;
    }

    public UFBoolean getIscansaleinvoice() {
        return iscansaleinvoice;
    }

    public void setIscansaleinvoice(UFBoolean iscansaleinvoice) {
        this.iscansaleinvoice = iscansaleinvoice;
    }

    public UFBoolean getIscansold() {
        return iscansold;
    }

    public void setIscansold(UFBoolean iscansold) {
        this.iscansold = iscansold;
    }

    public UFBoolean getIsconfigable() {
        return isconfigable;
    }

    public void setIsconfigable(UFBoolean isconfigable) {
        this.isconfigable = isconfigable;
    }

    public UFBoolean getIsctlprodplanprice() {
        return isctlprodplanprice;
    }

    public void setIsctlprodplanprice(UFBoolean isctlprodplanprice) {
        this.isctlprodplanprice = isctlprodplanprice;
    }

    public UFBoolean getIsfatherofbom() {
        return isfatherofbom;
    }

    public void setIsfatherofbom(UFBoolean isfatherofbom) {
        this.isfatherofbom = isfatherofbom;
    }

    public UFBoolean getIsinvretfreeofchk() {
        return isinvretfreeofchk;
    }

    public void setIsinvretfreeofchk(UFBoolean isinvretfreeofchk) {
        this.isinvretfreeofchk = isinvretfreeofchk;
    }

    public UFBoolean getIsinvretinstobychk() {
        return isinvretinstobychk;
    }

    public void setIsinvretinstobychk(UFBoolean isinvretinstobychk) {
        this.isinvretinstobychk = isinvretinstobychk;
    }

    public UFBoolean getIsinvreturned() {
        return isinvreturned;
    }

    public void setIsinvreturned(UFBoolean isinvreturned) {
        this.isinvreturned = isinvreturned;
    }

    public UFBoolean getIsnoconallowed() {
        return isnoconallowed;
    }

    public void setIsnoconallowed(UFBoolean isnoconallowed) {
        this.isnoconallowed = isnoconallowed;
    }

    public UFBoolean getIsprimarybarcode() {
        return isprimarybarcode;
    }

    public void setIsprimarybarcode(UFBoolean isprimarybarcode) {
        this.isprimarybarcode = isprimarybarcode;
    }

    public UFBoolean getIsrecurrentcheck() {
        return isrecurrentcheck;
    }

    public void setIsrecurrentcheck(UFBoolean isrecurrentcheck) {
        this.isrecurrentcheck = isrecurrentcheck;
    }

    public UFBoolean getIssalable() {
        return issalable;
    }

    public void setIssalable(UFBoolean issalable) {
        this.issalable = issalable;
    }

    public UFBoolean getIssecondarybarcode() {
        return issecondarybarcode;
    }

    public void setIssecondarybarcode(UFBoolean issecondarybarcode) {
        this.issecondarybarcode = issecondarybarcode;
    }

    public UFBoolean getIsselfapprsupplier() {
        return isselfapprsupplier;
    }

    public void setIsselfapprsupplier(UFBoolean isselfapprsupplier) {
        this.isselfapprsupplier = isselfapprsupplier;
    }

    public UFBoolean getIsspecialty() {
        return isspecialty;
    }

    public void setIsspecialty(UFBoolean isspecialty) {
        this.isspecialty = isspecialty;
    }

    public UFBoolean getIssupplierstock() {
        return issupplierstock;
    }

    public void setIssupplierstock(UFBoolean issupplierstock) {
        this.issupplierstock = issupplierstock;
    }

    public UFBoolean getIsused() {
        return isused;
    }

    public void setIsused(UFBoolean isused) {
        this.isused = isused;
    }

    public UFBoolean getIsvirtual() {
        return isvirtual;
    }

    public void setIsvirtual(UFBoolean isvirtual) {
        this.isvirtual = isvirtual;
    }

    public UFBoolean getNegallowed() {
        return negallowed;
    }

    public void setNegallowed(UFBoolean negallowed) {
        this.negallowed = negallowed;
    }

    public UFBoolean getOuttrackin() {
        return outtrackin;
    }

    public void setOuttrackin(UFBoolean outtrackin) {
        this.outtrackin = outtrackin;
    }

    public UFBoolean getQualitymanflag() {
        return qualitymanflag;
    }

    public void setQualitymanflag(UFBoolean qualitymanflag) {
        this.qualitymanflag = qualitymanflag;
    }

    public UFBoolean getSealflag() {
        return sealflag;
    }

    public void setSealflag(UFBoolean sealflag) {
        this.sealflag = sealflag;
    }

    public UFBoolean getSellproxyflag() {
        return sellproxyflag;
    }

    public void setSellproxyflag(UFBoolean sellproxyflag) {
        this.sellproxyflag = sellproxyflag;
    }

    public UFBoolean getSerialmanaflag() {
        return serialmanaflag;
    }

    public void setSerialmanaflag(UFBoolean serialmanaflag) {
        this.serialmanaflag = serialmanaflag;
    }

    public UFBoolean getWholemanaflag() {
        return wholemanaflag;
    }

    public void setWholemanaflag(UFBoolean wholemanaflag) {
        this.wholemanaflag = wholemanaflag;
    }

    public UFBoolean getConsumesettleflag() {
        return consumesettleflag;
    }

    public void setConsumesettleflag(UFBoolean consumesettleflag) {
        this.consumesettleflag = consumesettleflag;
    }

    public UFDouble getExpaybacktax() {
        return expaybacktax;
    }

    public void setExpaybacktax(UFDouble expaybacktax) {
        this.expaybacktax = expaybacktax;
    }

    public UFDouble getKeepwasterate() {
        return keepwasterate;
    }

    public void setKeepwasterate(UFDouble keepwasterate) {
        this.keepwasterate = keepwasterate;
    }

    public UFDouble getLowestprice() {
        return lowestprice;
    }

    public void setLowestprice(UFDouble lowestprice) {
        this.lowestprice = lowestprice;
    }

    public UFDouble getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(UFDouble maxprice) {
        this.maxprice = maxprice;
    }

    public UFDouble getPurwasterate() {
        return purwasterate;
    }

    public void setPurwasterate(UFDouble purwasterate) {
        this.purwasterate = purwasterate;
    }

    public Integer getInvlifeperiod() {
        return invlifeperiod;
    }

    public void setInvlifeperiod(Integer invlifeperiod) {
        this.invlifeperiod = invlifeperiod;
    }

    public Integer getOutpriority() {
        return outpriority;
    }

    public void setOutpriority(Integer outpriority) {
        this.outpriority = outpriority;
    }

    public Integer getQualityperiodunit() {
        return qualityperiodunit;
    }

    public void setQualityperiodunit(Integer qualityperiodunit) {
        this.qualityperiodunit = qualityperiodunit;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }

    public UFDateTime getCreatetime() {
        return createtime;
    }

    public void setCreatetime(UFDateTime createtime) {
        this.createtime = createtime;
    }

    public String getTableName() {
        return "bd_invmandoc";
    }

    public String getPKFieldName() {
        return "pk_invmandoc";
    }
}
