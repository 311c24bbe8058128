/*
 * Stand-in for the host platform's company: a row of bd_corp (the login company of the client).
 */
package nc.vo.bd;

import nc.vo.pub.SuperVO;

public class CorpVO extends SuperVO {

    private String pk_corp;
    private String unitcode;
    private String unitname;

    public String getPk_corp() {
        return pk_corp;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getTableName() {
        return "bd_corp";
    }

    public String getPKFieldName() {
        return "pk_corp";
    }
}
