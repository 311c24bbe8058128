/*
 * Stand-in for the host platform's row of bd_invbasdoc.
 */
package nc.vo.bd.invdoc;

import nc.vo.pub.SuperVO;

public class InvbasdocVO extends SuperVO {

    private String pk_invbasdoc;

    public String getPk_invbasdoc() {
        return pk_invbasdoc;
    }

    public void setPk_invbasdoc(String pk_invbasdoc) {
        this.pk_invbasdoc = pk_invbasdoc;
    }

    public String getTableName() {
        return "bd_invbasdoc";
    }

    public String getPKFieldName() {
        return "pk_invbasdoc";
    }
}
