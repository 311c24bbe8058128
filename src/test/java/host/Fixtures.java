package host;

import java.sql.SQLException;
import java.util.Arrays;

import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;

/** Test rows and reads on a fresh in-memory database of the host stand-in. */
public final class Fixtures {

    private static int databases;

    private Fixtures() {
    }

    /** Points the stand-in at a new empty in-memory database (schema made on first use). */
    public static void freshDatabase() {
        System.setProperty("host.db.url",
            "jdbc:h2:mem:test" + (++databases) + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
    }

    public static int exec(String sql, Object... params) throws SQLException {
        return Database.update(sql, Arrays.asList(params));
    }

    /** The first column of the first row, or null. */
    public static Object value(String sql, Object... params) throws SQLException {
        SQLParameter parameter = new SQLParameter();
        for (Object param : params) {
            parameter.addParam(param);
        }
        return Database.query(sql, parameter, new ColumnProcessor());
    }

    public static int count(String sql, Object... params) throws SQLException {
        return ((Number) value("select count(*) from (" + sql + ") t", params)).intValue();
    }
}
