/*
 * Stand-in for the host platform's base of the project's DAOs: hands them a BaseDAO.
 */
package nc.hr.frame.persistence;

import nc.bs.dao.BaseDAO;

public class BaseDAOManager {

    private final BaseDAO baseDao = new BaseDAO();

    public BaseDAO getBaseDao() {
        return baseDao;
    }
}
