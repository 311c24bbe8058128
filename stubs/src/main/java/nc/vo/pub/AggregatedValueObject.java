/*
 * Stand-in for the host platform's bill: one head VO and its body VOs (a status set is not kept:
 * nothing reads it).
 */
package nc.vo.pub;

import java.io.Serializable;

public abstract class AggregatedValueObject implements Serializable {

    private CircularlyAccessibleValueObject parentVO;
    private CircularlyAccessibleValueObject[] childrenVO;

    public CircularlyAccessibleValueObject getParentVO() {
        return parentVO;
    }

    public void setParentVO(CircularlyAccessibleValueObject parentVO) {
        this.parentVO = parentVO;
    }

    public CircularlyAccessibleValueObject[] getChildrenVO() {
        return childrenVO;
    }

    public void setChildrenVO(CircularlyAccessibleValueObject[] childrenVO) {
        this.childrenVO = childrenVO;
    }

    public void setStatus(int status) {
    }
}
