/*
 * Stand-in for the host platform's transfer bill row: a row of ic_special_b.
 */
package nc.vo.ic.pub.bill;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;

public class SpecialBillItemVO extends SuperVO {

    private String cspecialbid;
    private String cspecialhid;
    private String cinventoryid;
    private UFDouble dshldtransnum;

    public void setCinventoryid(String cinventoryid) {
        this.cinventoryid = cinventoryid;
    }

    public void setDshldtransnum(UFDouble dshldtransnum) {
        this.dshldtransnum = dshldtransnum;
    }

    public String getTableName() {
        return "ic_special_b";
    }

    public String getPKFieldName() {
        return "cspecialbid";
    }

    public String getParentPKFieldName() {
        return "cspecialhid";
    }
}
