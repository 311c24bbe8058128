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

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public void setCoperator(String coperator) {
        this.coperator = coperator;
    }

    public void setCpraypsn(String cpraypsn) {
        this.cpraypsn = cpraypsn;
    }

    public void setCdeptid(String cdeptid) {
        this.cdeptid = cdeptid;
    }

    public void setVmemo(String vmemo) {
        this.vmemo = vmemo;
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

    public void setIbillstatus(Integer ibillstatus) {
        this.ibillstatus = ibillstatus;
    }

    public void setIpraysource(Integer ipraysource) {
        this.ipraysource = ipraysource;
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
