/*
 * Stand-in for the host platform's data access object, over the stand-in database (inside the
 * thread's transaction while one is open).
 */
package nc.bs.dao;

import java.sql.SQLException;

import host.Database;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;

public class BaseDAO {

    public Object executeQuery(String sql, ResultSetProcessor processor) throws DAOException {
        return executeQuery(sql, null, processor);
    }

    public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DAOException {
        try {
            return Database.query(sql, param, processor);
        } catch (SQLException e) {
            throw new DAOException(e);
        }
    }

    public String insertVO(SuperVO vo) throws DAOException {
        try {
            return Database.insert(vo);
        } catch (SQLException e) {
            throw new DAOException(e);
        }
    }

    public int updateVO(SuperVO vo, String[] fieldNames) throws DAOException {
        try {
            return Database.update(vo, fieldNames);
        } catch (SQLException e) {
            throw new DAOException(e);
        }
    }
}
