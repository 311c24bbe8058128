/*
 * Stand-in for the host platform's database layer: an H2 database (MODE=MSSQLServer) at the
 * setting host.db.url, its schema made on first connection, one connection bound to a thread
 * while a UserTransaction is open, and the VO mapping that persistence and the row readers use.
 */
package host;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValueConverter;
import nc.vo.pub.lang.UFDateTime;

/**
 * Binds one H2 connection to the thread between begin() and end() and otherwise opens a connection
 * for each call. It runs the schema scripts on the first connection to each URL and caches each
 * table's column names per URL. Insert, update and delete statements are built from a VO's
 * attribute names, keeping only those that are columns of its table.
 */
public final class Database {

    /** Schema scripts run on the first connection to a database: the host's, then the project's. */
    private static final String[] SCHEMAS = {"host-schema.sql", "project-schema.sql"};
    public static final String SAMPLE = "host-sample.sql";

    private static final ThreadLocal<Connection> TRANSACTION = new ThreadLocal<Connection>();
    private static final Set<String> READY = new HashSet<String>();
    private static final Map<String, Set<String>> COLUMNS = new HashMap<String, Set<String>>();

    public interface Work<T> {
        T run(Connection connection) throws SQLException;
    }

    private Database() {
    }

    public static String url() {
        return System.getProperty("host.db.url", "jdbc:h2:./data/host;MODE=MSSQLServer;AUTO_SERVER=TRUE;DB_CLOSE_DELAY=-1");
    }

    private static Connection open() throws SQLException {
        String url = url();
        Connection connection = DriverManager.getConnection(url, "sa", "");
        synchronized (READY) {
            if (READY.add(url)) {
                for (String script : SCHEMAS) {
                    runScript(connection, script);
                }
            }
        }
        return connection;
    }

    public static void runScript(Connection connection, String resource) throws SQLException {
        try (Statement st = connection.createStatement()) {
            st.execute("RUNSCRIPT FROM 'classpath:/" + resource + "' CHARSET 'UTF-8'");
        }
    }

    /** Loads the sample master data when the setting host.sample is true and sm_user is empty. */
    public static void loadSampleIfAsked() throws SQLException {
        if (!Boolean.getBoolean("host.sample")) {
            return;
        }
        run(new Work<Void>() {
            public Void run(Connection c) throws SQLException {
                try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("select count(*) from sm_user")) {
                    rs.next();
                    if (rs.getInt(1) == 0) {
                        runScript(c, SAMPLE);
                    }
                }
                return null;
            }
        });
    }

    /** Runs the work on the thread's open transaction, or on a connection of its own. */
    public static <T> T run(Work<T> work) throws SQLException {
        Connection bound = TRANSACTION.get();
        if (bound != null) {
            return work.run(bound);
        }
        try (Connection connection = open()) {
            return work.run(connection);
        }
    }

    /** Runs the work on a connection of its own, outside the thread's open transaction (RequiresNew). */
    public static <T> T runApart(Work<T> work) throws SQLException {
        try (Connection connection = open()) {
            return work.run(connection);
        }
    }

    public static void begin() throws SQLException {
        if (TRANSACTION.get() != null) {
            throw new SQLException("a transaction is already open on this thread");
        }
        Connection connection = open();
        connection.setAutoCommit(false);
        TRANSACTION.set(connection);
    }

    public static boolean inTransaction() {
        return TRANSACTION.get() != null;
    }

    public static void end(boolean commit) throws SQLException {
        Connection connection = TRANSACTION.get();
        if (connection == null) {
            throw new SQLException("no transaction is open on this thread");
        }
        TRANSACTION.remove();
        try {
            if (commit) {
                connection.commit();
            } else {
                connection.rollback();
            }
        } finally {
            connection.close();
        }
    }

    public static String newKey() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase();
    }

    public static Object query(final String sql, final SQLParameter param, final ResultSetProcessor processor)
            throws SQLException {
        return run(new Work<Object>() {
            public Object run(Connection c) throws SQLException {
                try (PreparedStatement ps = c.prepareStatement(sql)) {
                    bind(ps, param == null ? new ArrayList<Object>() : param.getParameters());
                    try (ResultSet rs = ps.executeQuery()) {
                        return processor.handleResultSet(rs);
                    }
                }
            }
        });
    }

    public static int update(final String sql, final List<Object> params) throws SQLException {
        return run(new Work<Integer>() {
            public Integer run(Connection c) throws SQLException {
                try (PreparedStatement ps = c.prepareStatement(sql)) {
                    bind(ps, params);
                    return ps.executeUpdate();
                }
            }
        });
    }

    private static void bind(PreparedStatement ps, List<Object> params) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, ValueConverter.toJdbc(params.get(i)));
        }
    }

    /** The table's columns, lower-cased. */
    public static Set<String> columns(final String table) throws SQLException {
        synchronized (COLUMNS) {
            Set<String> known = COLUMNS.get(url() + "|" + table.toLowerCase());
            if (known != null) {
                return known;
            }
        }
        Set<String> found = run(new Work<Set<String>>() {
            public Set<String> run(Connection c) throws SQLException {
                Set<String> names = new HashSet<String>();
                DatabaseMetaData meta = c.getMetaData();
                for (String name : new String[] {table.toUpperCase(), table.toLowerCase(), table}) {
                    try (ResultSet rs = meta.getColumns(null, null, name, null)) {
                        while (rs.next()) {
                            names.add(rs.getString("COLUMN_NAME").toLowerCase());
                        }
                    }
                }
                return names;
            }
        });
        if (found.isEmpty()) {
            throw new SQLException("no table " + table);
        }
        synchronized (COLUMNS) {
            COLUMNS.put(url() + "|" + table.toLowerCase(), found);
        }
        return found;
    }

    /** Inserts the VO's non-null attributes that are columns of its table; a null key gets a new one. */
    public static String insert(SuperVO vo) throws SQLException {
        Set<String> columns = columns(vo.getTableName());
        if (vo.getPrimaryKey() == null || vo.getPrimaryKey().isEmpty()) {
            vo.setPrimaryKey(newKey());
        }
        if (columns.contains("ts")) {
            vo.setAttributeValue("ts", new UFDateTime());
        }
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        for (String name : vo.getAttributeNames()) {
            Object value = vo.getAttributeValue(name);
            if (value == null || !columns.contains(name.toLowerCase())) {
                continue;
            }
            names.append(names.length() == 0 ? "" : ",").append(name);
            marks.append(marks.length() == 0 ? "?" : ",?");
            values.add(value);
        }
        if (columns.contains("ts") && vo.getAttributeType("ts") == null) {
            names.append(",ts");
            marks.append(",?");
            values.add(new UFDateTime().toString());
        }
        update("insert into " + vo.getTableName() + " (" + names + ") values (" + marks + ")", values);
        return vo.getPrimaryKey();
    }

    /** Writes the named attributes (all of the VO's columns when fields is null) of the row with its key. */
    public static int update(SuperVO vo, String[] fields) throws SQLException {
        Set<String> columns = columns(vo.getTableName());
        StringBuilder sets = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        String[] names = fields == null ? vo.getAttributeNames() : fields;
        for (String name : names) {
            if (name.equalsIgnoreCase(vo.getPKFieldName()) || !columns.contains(name.toLowerCase())
                    || name.equalsIgnoreCase("ts")) {
                continue;
            }
            sets.append(sets.length() == 0 ? "" : ",").append(name).append("=?");
            values.add(vo.getAttributeValue(name));
        }
        if (columns.contains("ts")) {
            UFDateTime ts = new UFDateTime();
            vo.setAttributeValue("ts", ts);
            sets.append(sets.length() == 0 ? "" : ",").append("ts=?");
            values.add(ts.toString());
        }
        values.add(vo.getPrimaryKey());
        return update("update " + vo.getTableName() + " set " + sets + " where " + vo.getPKFieldName() + "=?", values);
    }

    public static int delete(SuperVO vo) throws SQLException {
        List<Object> key = new ArrayList<Object>();
        key.add(vo.getPrimaryKey());
        return update("delete from " + vo.getTableName() + " where " + vo.getPKFieldName() + "=?", key);
    }
}
