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

    public void setPk_invbasdoc(String pk_invbasdoc) {
        this.pk_invbasdoc = pk_invbasdoc;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public void setAbctype(String abctype) {
        this.abctype = abctype;
    }

    public void setMantaxitem(String mantaxitem) {
        this.mantaxitem = mantaxitem;
    }

    public void setPurchasestge(String purchasestge) {
        this.purchasestge = purchasestge;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setAccflag(UFBoolean accflag) {
        this.accflag = accflag;
    }

    public void setIsappendant(UFBoolean isappendant) {
        this.isappendant = isappendant;
    }

    public void setIsautoatpcheck(UFBoolean isautoatpcheck) {
        this.isautoatpcheck = isautoatpcheck;
    }

    public void setIscancalculatedinvcost(UFBoolean iscancalculatedinvcost) {
        this.iscancalculatedinvcost = iscancalculatedinvcost;
    }

    public void setIscanpurchased(UFBoolean iscanpurchased) {
        this.iscanpurchased = iscanpurchased;
    }

    public void setIscansaleinvoice(UFBoolean iscansaleinvoice) {
        this.iscansaleinvoice = iscansaleinvoice;
    }

    public void setIscansold(UFBoolean iscansold) {
        this.iscansold = iscansold;
    }

    public void setIsconfigable(UFBoolean isconfigable) {
        this.isconfigable = isconfigable;
    }

    public void setIsctlprodplanprice(UFBoolean isctlprodplanprice) {
        this.isctlprodplanprice = isctlprodplanprice;
    }

    public void setIsfatherofbom(UFBoolean isfatherofbom) {
        this.isfatherofbom = isfatherofbom;
    }

    public void setIsinvretfreeofchk(UFBoolean isinvretfreeofchk) {
        this.isinvretfreeofchk = isinvretfreeofchk;
    }

    public void setIsinvretinstobychk(UFBoolean isinvretinstobychk) {
        this.isinvretinstobychk = isinvretinstobychk;
    }

    public void setIsinvreturned(UFBoolean isinvreturned) {
        this.isinvreturned = isinvreturned;
    }

    public void setIsnoconallowed(UFBoolean isnoconallowed) {
        this.isnoconallowed = isnoconallowed;
    }

    public void setIsprimarybarcode(UFBoolean isprimarybarcode) {
        this.isprimarybarcode = isprimarybarcode;
    }

    public void setIsrecurrentcheck(UFBoolean isrecurrentcheck) {
        this.isrecurrentcheck = isrecurrentcheck;
    }

    public void setIssalable(UFBoolean issalable) {
        this.issalable = issalable;
    }

    public void setIssecondarybarcode(UFBoolean issecondarybarcode) {
        this.issecondarybarcode = issecondarybarcode;
    }

    public void setIsselfapprsupplier(UFBoolean isselfapprsupplier) {
        this.isselfapprsupplier = isselfapprsupplier;
    }

    public void setIsspecialty(UFBoolean isspecialty) {
        this.isspecialty = isspecialty;
    }

    public void setIssupplierstock(UFBoolean issupplierstock) {
        this.issupplierstock = issupplierstock;
    }

    public void setIsused(UFBoolean isused) {
        this.isused = isused;
    }

    public void setIsvirtual(UFBoolean isvirtual) {
        this.isvirtual = isvirtual;
    }

    public void setNegallowed(UFBoolean negallowed) {
        this.negallowed = negallowed;
    }

    public void setOuttrackin(UFBoolean outtrackin) {
        this.outtrackin = outtrackin;
    }

    public void setQualitymanflag(UFBoolean qualitymanflag) {
        this.qualitymanflag = qualitymanflag;
    }

    public void setSealflag(UFBoolean sealflag) {
        this.sealflag = sealflag;
    }

    public void setSellproxyflag(UFBoolean sellproxyflag) {
        this.sellproxyflag = sellproxyflag;
    }

    public void setSerialmanaflag(UFBoolean serialmanaflag) {
        this.serialmanaflag = serialmanaflag;
    }

    public void setWholemanaflag(UFBoolean wholemanaflag) {
        this.wholemanaflag = wholemanaflag;
    }

    public void setConsumesettleflag(UFBoolean consumesettleflag) {
        this.consumesettleflag = consumesettleflag;
    }

    public void setExpaybacktax(UFDouble expaybacktax) {
        this.expaybacktax = expaybacktax;
    }

    public void setKeepwasterate(UFDouble keepwasterate) {
        this.keepwasterate = keepwasterate;
    }

    public void setLowestprice(UFDouble lowestprice) {
        this.lowestprice = lowestprice;
    }

    public void setMaxprice(UFDouble maxprice) {
        this.maxprice = maxprice;
    }

    public void setPurwasterate(UFDouble purwasterate) {
        this.purwasterate = purwasterate;
    }

    public void setInvlifeperiod(Integer invlifeperiod) {
        this.invlifeperiod = invlifeperiod;
    }

    public void setOutpriority(Integer outpriority) {
        this.outpriority = outpriority;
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
