/*
 * Stand-in for the host platform's UserTransaction: binds one connection of the stand-in
 * database to the thread from begin() to commit() or rollback().
 */
package host;

import java.sql.SQLException;

import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Maps JTA begin, commit and rollback onto the thread-bound connection that Database keeps.
 */
public class HostUserTransaction implements UserTransaction {

    public void begin() throws NotSupportedException, SystemException {
        try {
            Database.begin();
        } catch (SQLException e) {
            throw (NotSupportedException) new NotSupportedException(e.getMessage()).initCause(e);
        }
    }

    public void commit() throws SystemException {
        end(true);
    }

    public void rollback() throws SystemException {
        end(false);
    }

    private void end(boolean commit) throws SystemException {
        try {
            Database.end(commit);
        } catch (SQLException e) {
            throw (SystemException) new SystemException(e.getMessage()).initCause(e);
        }
    }

    /**
     * Does nothing here, whereas JTA marks the transaction so that it can only be rolled back.
     */
    public void setRollbackOnly() {
    }

    public int getStatus() {
        return Database.inTransaction() ? Status.STATUS_ACTIVE : Status.STATUS_NO_TRANSACTION;
    }

    public void setTransactionTimeout(int seconds) {
    }
}
