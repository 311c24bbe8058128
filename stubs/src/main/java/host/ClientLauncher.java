/*
 * Stand-in for the host platform's client: opens one node. It logs in the user (user code) and
 * company (key or code) named by the settings host.user and host.corp, checked against sm_user
 * and bd_corp; ClientEnvironment, PubEnv, Global and InvocationInfoProxy then answer for them and
 * the business date is today. It loads the sample data when host.sample is true, then makes the
 * FrameUI class named on the command line and shows it in a window. Services run in this JVM.
 *
 *   java -cp ... -Dhost.sample=true -Dhost.user=admin -Dhost.corp=1001 host.ClientLauncher <FrameUI class>
 */
package host;

import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanProcessor;
import nc.ui.hr.frame.FrameUI;
import nc.ui.pub.ClientEnvironment;
import nc.vo.bd.CorpVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDate;
import nc.vo.sm.UserVO;

public final class ClientLauncher {

    private ClientLauncher() {
    }

    /** Logs in host.user and host.corp; refuses a user or company the database does not have. */
    public static void login() throws BusinessException {
        String userCode = System.getProperty("host.user");
        String corp = System.getProperty("host.corp");
        if (userCode == null || corp == null) {
            throw new BusinessException("请用 -Dhost.user=<用户编码> -Dhost.corp=<公司> 指定登录用户和公司");
        }
        try {
            SQLParameter byCode = new SQLParameter();
            byCode.addParam(userCode);
            UserVO user = (UserVO) Database.query("select cuserid, user_code, user_name from sm_user"
                + " where user_code=? and isnull(dr,0)=0", byCode, new BeanProcessor(UserVO.class));
            if (user == null) {
                throw new BusinessException("用户不存在: " + userCode);
            }
            SQLParameter byCorp = new SQLParameter();
            byCorp.addParam(corp);
            byCorp.addParam(corp);
            CorpVO company = (CorpVO) Database.query("select pk_corp, unitcode, unitname from bd_corp"
                + " where (pk_corp=? or unitcode=?) and isnull(dr,0)=0", byCorp, new BeanProcessor(CorpVO.class));
            if (company == null) {
                throw new BusinessException("公司不存在: " + corp);
            }
            ClientEnvironment.getInstance().setUser(user);
            ClientEnvironment.getInstance().setCorporation(company);
            ClientEnvironment.getInstance().setBusinessDate(new UFDate());
            InvocationInfoProxy.getInstance().setUserCode(user.getUser_code());
        } catch (SQLException e) {
            throw new BusinessException("登录失败: " + e.getMessage(), e);
        }
    }

    /** Logs in, makes the node and shows it in a window (closing it disposes the window). */
    public static FrameUI open(final String frameClass) throws Exception {
        login();
        final FrameUI[] made = new FrameUI[1];
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        made[0] = (FrameUI) Class.forName(frameClass).newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("cannot open node " + frameClass + ": " + e, e);
                    }
                    CorpVO corp = ClientEnvironment.getInstance().getCorporation();
                    JFrame window = new JFrame(frameClass.substring(frameClass.lastIndexOf('.') + 1) + " - "
                        + ClientEnvironment.getInstance().getUser().getUser_name() + " / " + corp.getUnitname());
                    window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                    window.setContentPane(made[0]);
                    window.setSize(new Dimension(1200, 760));
                    window.setLocationRelativeTo(null);
                    window.setVisible(true);
                }
            });
        } catch (InvocationTargetException e) {
            throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : e);
        }
        return made[0];
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: host.ClientLauncher <FrameUI class>   (settings host.user, host.corp, host.sample)");
            System.exit(2);
        }
        Database.loadSampleIfAsked();
        final FrameUI ui = open(args[0]);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((JFrame) SwingUtilities.getWindowAncestor(ui)).setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            }
        });
    }
}
