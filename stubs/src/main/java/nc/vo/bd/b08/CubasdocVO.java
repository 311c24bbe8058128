/*
 * Stand-in for the host platform's customer document: its CustBasVO head.
 */
package nc.vo.bd.b08;

import nc.vo.pub.AggregatedValueObject;

public class CubasdocVO extends AggregatedValueObject {

    public CustBasVO getCustBasVO() {
        return (CustBasVO) getParentVO();
    }
}
