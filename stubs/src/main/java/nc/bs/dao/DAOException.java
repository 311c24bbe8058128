/*
 * Stand-in for the host platform's database error.
 */
package nc.bs.dao;

import nc.vo.pub.BusinessException;

public class DAOException extends BusinessException {

    public DAOException(Throwable cause) {
        super(cause);
    }
}
