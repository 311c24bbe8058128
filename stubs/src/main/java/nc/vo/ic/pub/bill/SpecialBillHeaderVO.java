/*
 * Stand-in for the host platform's transfer bill (4K) head: a row of ic_special_h, its bill code
 * in vbillcode.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;

public class SpecialBillHeaderVO extends SuperVO {

    private String cspecialhid;
    private String vbillcode;
    private String cbilltypecode;
    private String pk_corp;
    private String coperatorid;
    private String coutwarehouseid;
    private String cinwarehouseid;
    private UFDate dbilldate;
    private UFDate cshlddiliverdate;
    private UFDate vshldarrivedate;
    private Integer fbillflag;
    private Integer icheckmode;
    private Integer iprintcount;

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

    public void setCoperatorid(String coperatorid) {
        this.coperatorid = coperatorid;
    }

    public void setCoutwarehouseid(String coutwarehouseid) {
        this.coutwarehouseid = coutwarehouseid;
    }

    public void setCinwarehouseid(String cinwarehouseid) {
        this.cinwarehouseid = cinwarehouseid;
    }

    public UFDate getDbilldate() {
        return dbilldate;
    }

    public void setDbilldate(UFDate dbilldate) {
        this.dbilldate = dbilldate;
    }

    public void setCshlddiliverdate(UFDate cshlddiliverdate) {
        this.cshlddiliverdate = cshlddiliverdate;
    }

    public void setVshldarrivedate(UFDate vshldarrivedate) {
        this.vshldarrivedate = vshldarrivedate;
    }

    public void setFbillflag(Integer fbillflag) {
        this.fbillflag = fbillflag;
    }

    public void setIcheckmode(Integer icheckmode) {
        this.icheckmode = icheckmode;
    }

    public void setIPrintCount(Integer iprintcount) {
        this.iprintcount = iprintcount;
    }

    public String getTableName() {
        return "ic_special_h";
    }

    public String getPKFieldName() {
        return "cspecialhid";
    }
}
