package host;

import java.awt.Component;
import java.awt.Container;
import java.sql.SQLException;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import nc.ui.hr.frame.FrameUI;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.beans.UIFileChooser;

import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;

/** Test rows and reads on a fresh in-memory database of the host stand-in. */
public final class Fixtures {

    /** The user that openNode logs in (code admin, corp 1001). */
    public static final String USER = "1001USER000000000001";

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

    /** A user, a person, a department, a project with its type and an inventory with its unit. */
    public static void masterData() throws SQLException {
        exec("insert into sm_user (cuserid, user_code, user_name) values ('U1', 'admin', 'Admin')");
        exec("insert into bd_corp (pk_corp, unitcode, unitname) values ('1001', '1001', 'Corp')");
        exec("insert into bd_psndoc (pk_psndoc, psncode, psnname) values ('PSN1', 'P001', 'Zhang')");
        exec("insert into bd_deptdoc (pk_deptdoc, deptcode, deptname) values ('DEPT1', 'D01', 'Plant')");
        exec("insert into bd_jobtype (pk_jobtype, jobtypecode, jobtypename) values ('JT1', 'JT01', 'Tooling')");
        exec("insert into bd_jobbasfil (pk_jobbasfil, jobcode, jobname, pk_jobtype) values ('JOB1', 'XM001', 'Project one', 'JT1')");
        exec("insert into bd_measdoc (pk_measdoc, measname, shortname) values ('MEAS1', 'piece', 'PCS')");
        exec("insert into bd_invbasdoc (pk_invbasdoc, invcode, invname, invspec, invtype, width, height, pk_measdoc)"
            + " values ('INV1', 'WL001', 'Plate', '2mm', 'Q235', '100', '200', 'MEAS1')");
        exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) values ('INVM1', 'INV1', '1001')");
    }

    /**
     * On a fresh database with the user and corp, opens the node as the client launcher does;
     * dialogs are answered by the test.
     */
    public static FrameUI openNode(String frameClass) throws Exception {
        System.setProperty("host.headless.dialogs", "true");
        System.setProperty("host.user", "admin");
        System.setProperty("host.corp", "1001");
        freshDatabase();
        exec("insert into sm_user (cuserid, user_code, user_name) values (?, 'admin', '管理员')", USER);
        exec("insert into bd_corp (pk_corp, unitcode, unitname) values ('1001', '1001', '公司')");
        MessageDialog.shown().clear();
        return ClientLauncher.open(frameClass);
    }

    public static void closeNode(FrameUI ui) throws Exception {
        UIDialog.setHeadlessAnswer(null);
        UIFileChooser.setHeadlessFile(null);
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(ui).dispose());
    }

    /** The first component of the type (a button also by its text) in the tree below parent. */
    public static <T extends Component> T find(Component parent, Class<T> type, String text) {
        if (type.isInstance(parent) && (text == null || text.equals(((AbstractButton) parent).getText()))) {
            return type.cast(parent);
        }
        if (parent instanceof Container) {
            for (Component child : ((Container) parent).getComponents()) {
                T found = find(child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
