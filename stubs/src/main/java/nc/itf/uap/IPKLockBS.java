/*
 * Stand-in for the host platform's key-lock service: the locks a user holds on a data source,
 * read and released outside the caller's transaction (RequiresNew).
 */
package nc.itf.uap;

import nc.vo.pub.BusinessException;

public interface IPKLockBS {

    /** Suffix of a key that names a shared lock in releaseLock_RequiresNew. */
    String SHARED_SUFFIX = "$@$SHARED_LOCK$@$";

    LockableVO[] getUserLockVOs_RequiresNew(String user, String dataSource) throws BusinessException;

    void releaseLock_RequiresNew(String lock, String user, String dataSource) throws BusinessException;
}
