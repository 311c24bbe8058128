/*
 * Stand-in for the host platform's bill check: refuses the bills by throwing.
 */
package u8c.pubitf.rule;

import nc.vo.pub.BusinessException;

public interface IValidate<T> {
    void validate(T[] vos) throws BusinessException;
}
