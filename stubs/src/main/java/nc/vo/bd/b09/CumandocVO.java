/*
 * Stand-in for the host platform's row of bd_cumandoc.
 */
package nc.vo.bd.b09;

import nc.vo.pub.SuperVO;

public class CumandocVO extends SuperVO {

    private String pk_cumandoc;

    public String getPk_cumandoc() {
        return pk_cumandoc;
    }

    public void setPk_cumandoc(String pk_cumandoc) {
        this.pk_cumandoc = pk_cumandoc;
    }

    public String getTableName() {
        return "bd_cumandoc";
    }

    public String getPKFieldName() {
        return "pk_cumandoc";
    }
}
