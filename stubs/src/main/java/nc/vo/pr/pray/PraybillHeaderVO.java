/*
 * Stand-in for the host platform's purchase requisition (20) head: a row of po_praybill_h, its
 * bill code in vpraycode.
 */
package nc.vo.pr.pray;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;

public class PraybillHeaderVO extends SuperVO {

    private String cpraybillid;
    private String vpraycode;
    private String pk_corp;
    private String coperator;
    private String cpraypsn;
    private String cdeptid;
    private String vmemo;
    private String caccountyear;
    private UFDate dpraydate;
    private Integer ibillstatus;
    private Integer ipraysource;
    private Integer ipraytype;
    private Integer dr;

    public String getCpraybillid() {
        return cpraybillid;
    }

    public void setCpraybillid(String cpraybillid) {
        this.cpraybillid = cpraybillid;
    }

    public String getVpraycode() {
        return vpraycode;
    }

    public void setVpraycode(String vpraycode) {
        this.vpraycode = vpraycode;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public String getCoperator() {
        return coperator;
    }

    public void setCoperator(String coperator) {
        this.coperator = coperator;
    }

    public String getCpraypsn() {
        return cpraypsn;
    }

    public void setCpraypsn(String cpraypsn) {
        this.cpraypsn = cpraypsn;
    }

    public String getCdeptid() {
        return cdeptid;
    }

    public void setCdeptid(String cdeptid) {
        this.cdeptid = cdeptid;
    }

    public String getVmemo() {
        return vmemo;
    }

    public void setVmemo(String vmemo) {
        this.vmemo = vmemo;
    }

    public String getCaccountyear() {
        return caccountyear;
    }

    public void setCaccountyear(String caccountyear) {
        this.caccountyear = caccountyear;
    }

    public UFDate getDpraydate() {
        return dpraydate;
    }

    public void setDpraydate(UFDate dpraydate) {
        this.dpraydate = dpraydate;
    }

    public Integer getIbillstatus() {
        return ibillstatus;
    }

    public void setIbillstatus(Integer ibillstatus) {
        this.ibillstatus = ibillstatus;
    }

    public Integer getIpraysource() {
        return ipraysource;
    }

    public void setIpraysource(Integer ipraysource) {
        this.ipraysource = ipraysource;
    }

    public Integer getIpraytype() {
        return ipraytype;
    }

    public void setIpraytype(Integer ipraytype) {
        this.ipraytype = ipraytype;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }

    public String getTableName() {
        return "po_praybill_h";
    }

    public String getPKFieldName() {
        return "cpraybillid";
    }
}
