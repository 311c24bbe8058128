/*
 * Stand-in for the host platform's reader of the first column of every row, as a list.
 */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ColumnListProcessor implements ResultSetProcessor {

    public Object handleResultSet(ResultSet rs) throws SQLException {
        List<Object> values = new ArrayList<Object>();
        while (rs.next()) {
            values.add(rs.getObject(1));
        }
        return values;
    }
}
