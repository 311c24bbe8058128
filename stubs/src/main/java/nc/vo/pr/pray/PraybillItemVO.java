/*
 * Stand-in for the host platform's purchase requisition row: a row of po_praybill_b.
 */
package nc.vo.pr.pray;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;

public class PraybillItemVO extends SuperVO {

    private String cpraybill_bid;
    private String cpraybillid;
    private String pk_corp;
    private String pk_reqcorp;
    private String cmangid;
    private String cbaseid;
    private String cprojectid;
    private String vproducenum;
    private UFDouble npraynum;
    private UFDate ddemanddate;
    private UFDate dsuggestdate;

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public void setPk_reqcorp(String pk_reqcorp) {
        this.pk_reqcorp = pk_reqcorp;
    }

    public String getCmangid() {
        return cmangid;
    }

    public void setCmangid(String cmangid) {
        this.cmangid = cmangid;
    }

    public void setCbaseid(String cbaseid) {
        this.cbaseid = cbaseid;
    }

    public void setCprojectid(String cprojectid) {
        this.cprojectid = cprojectid;
    }

    public void setVproducenum(String vproducenum) {
        this.vproducenum = vproducenum;
    }

    public void setNpraynum(UFDouble npraynum) {
        this.npraynum = npraynum;
    }

    public void setDdemanddate(UFDate ddemanddate) {
        this.ddemanddate = ddemanddate;
    }

    public void setDsuggestdate(UFDate dsuggestdate) {
        this.dsuggestdate = dsuggestdate;
    }

    public String getTableName() {
        return "po_praybill_b";
    }

    public String getPKFieldName() {
        return "cpraybill_bid";
    }

    public String getParentPKFieldName() {
        return "cpraybillid";
    }
}
