/*
 * Stand-in for the host platform's rule that compares the bills with their earlier state.
 */
package u8c.pubitf.rule;

import nc.vo.pub.BusinessException;

public interface ICompareRule<T> {
    void process(T[] vos, T[] originVOs) throws BusinessException;
}
