/*
 * Stand-in for the host platform's bill: one head VO and its body VOs.
 */
package nc.vo.pub;

import java.io.Serializable;

public abstract class AggregatedValueObject implements Serializable {

    private CircularlyAccessibleValueObject parentVO;
    private CircularlyAccessibleValueObject[] childrenVO;
    private int status = VOStatus.UNCHANGED;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
