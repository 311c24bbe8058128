/*
 * Stand-in for the host platform's shared enumerations: APPROVE_STATUS_APPLY lists the bill
 * statuses the nodes' combos offer, 8 自由态 first, then 1 审批通过.
 */
package nc.vo.hr.tools.pub;

import nc.ui.pub.beans.constenum.DefaultConstEnum;
import nc.ui.pub.beans.constenum.IConstEnum;

public class HRConstEnum {

    private static final HRConstEnum INSTANCE = new HRConstEnum();

    public final IConstEnum[] APPROVE_STATUS_APPLY = new IConstEnum[] {
        new DefaultConstEnum(8, "自由态"), new DefaultConstEnum(1, "审批通过") };

    public static HRConstEnum getInstance() {
        return INSTANCE;
    }
}
