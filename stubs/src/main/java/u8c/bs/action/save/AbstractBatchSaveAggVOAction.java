/*
 * Stand-in for the host platform's batch save of aggregates: batchSave runs the subclass's
 * save(T[]) in one transaction of the stand-in database (joined when the thread has one open),
 * so a refused or failed batch leaves nothing saved.
 */
package u8c.bs.action.save;

import java.sql.SQLException;

import host.Database;
import nc.vo.pub.BusinessException;

public abstract class AbstractBatchSaveAggVOAction<T> {

    protected abstract String getBillMark();

    protected abstract T[] save(T[] vos) throws BusinessException;

    public T[] batchSave(T[] vos) throws BusinessException {
        if (Database.inTransaction()) {
            return save(vos);
        }
        boolean done = false;
        try {
            Database.begin();
            T[] saved = save(vos);
            Database.end(true);
            done = true;
            return saved;
        } catch (SQLException e) {
            throw new BusinessException(e.getMessage(), e);
        } finally {
            if (!done && Database.inTransaction()) {
                try {
                    Database.end(false);
                } catch (SQLException e) {
                    // the batch's own error is the one to report
                }
            }
        }
    }
}
