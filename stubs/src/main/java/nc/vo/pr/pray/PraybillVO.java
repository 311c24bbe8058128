/*
 * Stand-in for the host platform's purchase requisition (20): a PraybillHeaderVO and its
 * PraybillItemVO rows.
 */
package nc.vo.pr.pray;

import nc.vo.pub.AggregatedValueObject;

public class PraybillVO extends AggregatedValueObject {

    public PraybillHeaderVO getHeadVO() {
        return (PraybillHeaderVO) getParentVO();
    }
}
