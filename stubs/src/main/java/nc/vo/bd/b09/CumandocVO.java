/*
 * Stand-in for the host platform's customer management document: a row of bd_cumandoc with the
 * attributes the project's code reads.
 */
package nc.vo.bd.b09;

import nc.vo.pub.SuperVO;

public class CumandocVO extends SuperVO {

    private String pk_cumandoc;
    private String pk_cubasdoc;
    private String pk_corp;
    private String pk_cusmandoc2;
    private String pk_cusmandoc3;
    private String pk_sendtype;
    private String pk_currtype1;
    private String pk_payterm;
    private Integer custflag;

    public String getPk_cumandoc() {
        return pk_cumandoc;
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pk_corp) {
        this.pk_corp = pk_corp;
    }

    public String getPk_cusmandoc2() {
        return pk_cusmandoc2;
    }

    public String getPk_cusmandoc3() {
        return pk_cusmandoc3;
    }

    public String getPk_sendtype() {
        return pk_sendtype;
    }

    public String getPk_currtype1() {
        return pk_currtype1;
    }

    public String getPk_payterm() {
        return pk_payterm;
    }

    public String getTableName() {
        return "bd_cumandoc";
    }

    public String getPKFieldName() {
        return "pk_cumandoc";
    }
}
