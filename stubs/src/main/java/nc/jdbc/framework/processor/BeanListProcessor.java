/*
 * Stand-in for the host platform's reader of every row as a VO, in a list.
 */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BeanListProcessor implements ResultSetProcessor {

    private final Class<?> type;

    public BeanListProcessor(Class<?> type) {
        this.type = type;
    }

    public Object handleResultSet(ResultSet rs) throws SQLException {
        List<Object> beans = new ArrayList<Object>();
        while (rs.next()) {
            beans.add(BeanProcessor.toBean(rs, type));
        }
        return beans;
    }
}
