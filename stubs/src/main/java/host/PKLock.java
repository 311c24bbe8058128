/*
 * Stand-in for the host platform's key-lock service: the locks users hold are rows of sm_pklock
 * (key, type 0 exclusive / 1 shared, user, data source), read and released on a connection of
 * their own, outside the caller's transaction.
 */
package host;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import nc.itf.uap.IPKLockBS;
import nc.itf.uap.LockableVO;
import nc.vo.pub.BusinessException;

/**
 * Lists a user's locks for a data source as LockableVOs sorted by key, and releases a lock by
 * deleting its matching sm_pklock row; each runs on a connection that Database.runApart opens
 * apart from the thread's transaction.
 */
public class PKLock implements IPKLockBS {

    public LockableVO[] getUserLockVOs_RequiresNew(final String user, final String dataSource)
            throws BusinessException {
        try {
            return Database.runApart(new Database.Work<LockableVO[]>() {
                public LockableVO[] run(Connection c) throws SQLException {
                    List<LockableVO> locks = new ArrayList<LockableVO>();
                    try (PreparedStatement ps = c.prepareStatement(
                            "select lockable, locktype from sm_pklock where userid = ? and dsname = ? order by lockable")) {
                        ps.setString(1, user);
                        ps.setString(2, dataSource);
                        try (ResultSet rs = ps.executeQuery()) {
                            while (rs.next()) {
                                locks.add(new LockableVO(rs.getString(1), rs.getInt(2)));
                            }
                        }
                    }
                    return locks.toArray(new LockableVO[0]);
                }
            });
        } catch (SQLException e) {
            throw new BusinessException(e);
        }
    }

    /** Releases the user's lock on the key; a key ending in SHARED_SUFFIX names a shared lock. */
    public void releaseLock_RequiresNew(String lock, final String user, final String dataSource)
            throws BusinessException {
        final boolean shared = lock != null && lock.endsWith(SHARED_SUFFIX);
        final String key = shared ? lock.substring(0, lock.length() - SHARED_SUFFIX.length()) : lock;
        try {
            Database.runApart(new Database.Work<Integer>() {
                public Integer run(Connection c) throws SQLException {
                    try (PreparedStatement ps = c.prepareStatement(
                            "delete from sm_pklock where lockable = ? and locktype = ? and userid = ? and dsname = ?")) {
                        ps.setString(1, key);
                        ps.setInt(2, shared ? LockableVO.SHARED : LockableVO.EXCLUSIVE);
                        ps.setString(3, user);
                        ps.setString(4, dataSource);
                        return ps.executeUpdate();
                    }
                }
            });
        } catch (SQLException e) {
            throw new BusinessException(e);
        }
    }
}
