/*
 * Stand-in for the host platform's record of one lock a user holds: the locked key and the lock
 * type (0 exclusive, 1 shared).
 */
package nc.itf.uap;

import java.io.Serializable;

public class LockableVO implements Serializable {

    public static final int EXCLUSIVE = 0;
    public static final int SHARED = 1;

    private final String lockable;
    private final int lockType;

    public LockableVO(String lockable, int lockType) {
        this.lockable = lockable;
        this.lockType = lockType;
    }

    public String getLockable() {
        return lockable;
    }

    public int getLockType() {
        return lockType;
    }
}
