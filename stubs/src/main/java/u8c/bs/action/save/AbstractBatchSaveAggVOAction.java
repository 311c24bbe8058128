/*
 * Stand-in for the host platform's batch save of aggregates: batchSave runs the subclass's
 * save(T[]) in one transaction of the stand-in database (joined when the thread has one open),
 * so a refused or failed batch leaves nothing saved.
 */
package u8c.bs.action.save;

import host.Bills;
import nc.vo.pub.BusinessException;

public abstract class AbstractBatchSaveAggVOAction<T> {

    protected abstract String getBillMark();

    protected abstract T[] save(T[] vos) throws BusinessException;

    public T[] batchSave(final T[] vos) throws BusinessException {
        return Bills.atomic(new Bills.Body<T[]>() {
            public T[] run() throws BusinessException {
                return save(vos);
            }
        });
    }
}
