/*
 * Stand-in for the host platform's inventory document: a row of bd_invbasdoc with the
 * attributes the project's code reads and writes.
 */
package nc.vo.bd.invdoc;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public class InvbasdocVO extends SuperVO {

    private String pk_invbasdoc;
    private String invcode;
    private String invname;
    private String invshortname;
    private String invmnecode;
    private String invspec;
    private String invtype;
    private String width;
    private String height;
    private String length;
    private String graphid;
    private String memo;
    private String pk_measdoc;
    private String pk_measdoc1;
    private String pk_invcl;
    private String pk_taxitems;
    private String pk_corp;
    private String creator;
    private UFBoolean sealflag;
    private UFBoolean asset;
    private UFBoolean assistunit;
    private UFBoolean autobalancemeas;
    private UFBoolean discountflag;
    private UFBoolean faset;
    private UFBoolean iselectrans;
    private UFBoolean ismngstockbygrswt;
    private UFBoolean isretail;
    private UFBoolean isstorebyconvert;
    private UFBoolean laborflag;
    private UFBoolean setpartsflag;
    private UFDouble unitvolume;
    private UFDouble unitweight;
    private UFDateTime createtime;
    private Integer dr;

    public void setPk_invbasdoc(String pk_invbasdoc) {
        this.pk_invbasdoc = pk_invbasdoc;
    }

    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }

    public void setInvname(String invname) {
        this.invname = invname;
    }

    public void setInvshortname(String invshortname) {
        this.invshortname = invshortname;
    }

    public void setInvmnecode(String invmnecode) {
        this.invmnecode = invmnecode;
    }

    public void setInvspec(String invspec) {
        this.invspec = invspec;
    }

    public void setInvtype(String invtype) {
        this.invtype = invtype;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setGraphid(String graphid) {
        this.graphid = graphid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPk_measdoc() {
        return pk_measdoc;
    }

    public void setPk_measdoc(String pk_measdoc) {
        this.pk_measdoc = pk_measdoc;
    }

    public String getPk_measdoc1() {
        return pk_measdoc1;
    }

    public void setPk_invcl(String pk_invcl) {
        this.pk_invcl = pk_invcl;
    }

    public String getPk_taxitems() {
        return pk_taxitems;
    }

    public void setPk_taxitems(String pk_taxitems) {
        this.pk_taxitems = pk_taxitems;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setSealflag(UFBoolean sealflag) {
        this.sealflag = sealflag;
    }

    public void setAsset(UFBoolean asset) {
        this.asset = asset;
    }

    public void setAssistunit(UFBoolean assistunit) {
        this.assistunit = assistunit;
    }

    public void setAutobalancemeas(UFBoolean autobalancemeas) {
        this.autobalancemeas = autobalancemeas;
    }

    public void setDiscountflag(UFBoolean discountflag) {
        this.discountflag = discountflag;
    }

    public void setFaset(UFBoolean faset) {
        this.faset = faset;
    }

    public void setIselectrans(UFBoolean iselectrans) {
        this.iselectrans = iselectrans;
    }

    public void setIsmngstockbygrswt(UFBoolean ismngstockbygrswt) {
        this.ismngstockbygrswt = ismngstockbygrswt;
    }

    public void setIsretail(UFBoolean isretail) {
        this.isretail = isretail;
    }

    public void setIsstorebyconvert(UFBoolean isstorebyconvert) {
        this.isstorebyconvert = isstorebyconvert;
    }

    public void setLaborflag(UFBoolean laborflag) {
        this.laborflag = laborflag;
    }

    public void setSetpartsflag(UFBoolean setpartsflag) {
        this.setpartsflag = setpartsflag;
    }

    public void setUnitvolume(UFDouble unitvolume) {
        this.unitvolume = unitvolume;
    }

    public void setUnitweight(UFDouble unitweight) {
        this.unitweight = unitweight;
    }

    public void setCreatetime(UFDateTime createtime) {
        this.createtime = createtime;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }

    public String getTableName() {
        return "bd_invbasdoc";
    }

    public String getPKFieldName() {
        return "pk_invbasdoc";
    }
}
