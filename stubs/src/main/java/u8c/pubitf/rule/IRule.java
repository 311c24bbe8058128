/*
 * Stand-in for the host platform's bill rule: changes the bills before or after a save.
 */
package u8c.pubitf.rule;

import nc.vo.pub.BusinessException;

public interface IRule<T> {
    void process(T[] vos) throws BusinessException;
}
