/*
 * Stand-in for the host platform's customer document head: a row of bd_cubasdoc.
 */
package nc.vo.bd.b08;

import nc.vo.pub.SuperVO;

public class CustBasVO extends SuperVO {

    private String pk_cubasdoc;
    private String custcode;
    private String custname;
    private String custshortname;
    private String pk_areacl;
    private String pk_corp;
    private String creator;
    private Integer custprop;
    private Integer dr;

    public String getCustcode() {
        return custcode;
    }

    public void setCustcode(String custcode) {
        this.custcode = custcode;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public void setCustshortname(String custshortname) {
        this.custshortname = custshortname;
    }

    public void setPk_areacl(String pk_areacl) {
        this.pk_areacl = pk_areacl;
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

    public void setCustprop(Integer custprop) {
        this.custprop = custprop;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }

    public String getTableName() {
        return "bd_cubasdoc";
    }

    public String getPKFieldName() {
        return "pk_cubasdoc";
    }
}
