/*
 * Stand-in for the host platform's reader of the first row as a VO: each column sets the
 * attribute of the same name (case-blind), converted to the attribute's type; null when no row.
 */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import nc.vo.pub.CircularlyAccessibleValueObject;

public class BeanProcessor implements ResultSetProcessor {

    private final Class<?> type;

    public BeanProcessor(Class<?> type) {
        this.type = type;
    }

    public Object handleResultSet(ResultSet rs) throws SQLException {
        return rs.next() ? toBean(rs, type) : null;
    }

    static Object toBean(ResultSet rs, Class<?> type) throws SQLException {
        CircularlyAccessibleValueObject vo;
        try {
            vo = (CircularlyAccessibleValueObject) type.newInstance();
        } catch (Exception e) {
            throw new SQLException("cannot make " + type.getName(), e);
        }
        ResultSetMetaData meta = rs.getMetaData();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            vo.setAttributeValue(meta.getColumnLabel(i), rs.getObject(i));
        }
        return vo;
    }
}
