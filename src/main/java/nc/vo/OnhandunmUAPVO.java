/*
 * Row of the host's stock table ic_onhandnum with the columns YsAction selects.
 */
package nc.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;

/**
 * Holds one row of on-hand stock with the columns listed below. Only some attributes have both
 * accessors here: vlot and nonhandnum have getters only, and cinventoryid has a setter only. Every
 * attribute stays null until it is set, so a column that a query leaves out reads back as null.
 */
public class OnhandunmUAPVO extends SuperVO {
    private String vlot; // 批次
    private String cwarehouseid; // 仓库
    /**
     * The inventory reference that has a setter but no getter here; the basic-file reference
     * cinvbasid has both.
     */
    private String cinventoryid; // 存货管理档案
    private String cinvbasid; // 存货基本档案
    /**
     * The four free items are plain Strings with no defaults, so an unset item is null, not an
     * empty string, and comparisons across rows must allow for null.
     */
    private String vfree1; // 自由项1
    private String vfree2; // 自由项2
    private String vfree3; // 自由项3
    private String vfree4; // 自由项4
    /**
     * Stored as a UFDouble and null when nothing was set, so code that adds up several rows must
     * skip or replace null before calling UFDouble arithmetic on it.
     */
    private UFDouble nonhandnum; // 结存数量

    public String getVlot() {
        return vlot;
    }

    public String getCwarehouseid() {
        return cwarehouseid;
    }

    public void setCwarehouseid(String newCwarehouseid) {
        cwarehouseid = newCwarehouseid;
    }

    public void setCinventoryid(String newCinventoryid) {
        cinventoryid = newCinventoryid;
    }

    public String getCinvbasid() {
        return cinvbasid;
    }

    public void setCinvbasid(String newCinvbasid) {
        cinvbasid = newCinvbasid;
    }

    public String getVfree1() {
        return vfree1;
    }

    public void setVfree1(String newVfree1) {
        vfree1 = newVfree1;
    }

    public String getVfree2() {
        return vfree2;
    }

    public void setVfree2(String newVfree2) {
        vfree2 = newVfree2;
    }

    public String getVfree3() {
        return vfree3;
    }

    public void setVfree3(String newVfree3) {
        vfree3 = newVfree3;
    }

    public String getVfree4() {
        return vfree4;
    }

    public void setVfree4(String newVfree4) {
        vfree4 = newVfree4;
    }

    public UFDouble getNonhandnum() {
        return nonhandnum;
    }

    /**
     * Only the table name is fixed here; there is no primary-key or parent-key override, so those
     * fall back to whatever SuperVO provides.
     */
    @Override
    public String getTableName() {
        return "ic_onhandnum";
    }
}
