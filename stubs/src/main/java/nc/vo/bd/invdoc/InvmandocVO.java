/*
 * Stand-in for the host platform's row of bd_invmandoc.
 */
package nc.vo.bd.invdoc;

import nc.vo.pub.SuperVO;

public class InvmandocVO extends SuperVO {

    private String pk_invmandoc;

    public String getPk_invmandoc() {
        return pk_invmandoc;
    }

    public void setPk_invmandoc(String pk_invmandoc) {
        this.pk_invmandoc = pk_invmandoc;
    }

    public String getTableName() {
        return "bd_invmandoc";
    }

    public String getPKFieldName() {
        return "pk_invmandoc";
    }
}
