/*
 * Stand-in for the host platform's reader of one value: the first row's first column, or the
 * column named or numbered (from 1); null when there is no row.
 */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ColumnProcessor implements ResultSetProcessor {

    private final String name;
    private final int index;

    public ColumnProcessor() {
        this(1);
    }

    public ColumnProcessor(int index) {
        this.name = null;
        this.index = index;
    }

    public ColumnProcessor(String name) {
        this.name = name;
        this.index = 0;
    }

    public Object handleResultSet(ResultSet rs) throws SQLException {
        if (!rs.next()) {
            return null;
        }
        return name == null ? rs.getObject(index) : rs.getObject(name);
    }
}
