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

    public String getPk_cubasdoc() {
        return pk_cubasdoc;
    }

    public void setPk_cubasdoc(String pk_cubasdoc) {
        this.pk_cubasdoc = pk_cubasdoc;
    }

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

    public String getCustshortname() {
        return custshortname;
    }

    public void setCustshortname(String custshortname) {
        this.custshortname = custshortname;
    }

    public String getPk_areacl() {
        return pk_areacl;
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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Integer getCustprop() {
        return custprop;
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
