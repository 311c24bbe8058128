/*
 * Stand-in for the host platform's query service: plain queries on the stand-in database.
 */
package host;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.BusinessException;

public class UAPQueryBS implements IUAPQueryBS {

    public Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException {
        return new BaseDAO().executeQuery(sql, processor);
    }

    public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws BusinessException {
        return new BaseDAO().executeQuery(sql, param, processor);
    }
}
