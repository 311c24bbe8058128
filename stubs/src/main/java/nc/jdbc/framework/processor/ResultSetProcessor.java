/*
 * Stand-in for the host platform's result reader: turns a JDBC result into what a query returns.
 */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetProcessor {
    Object handleResultSet(ResultSet rs) throws SQLException;
}
