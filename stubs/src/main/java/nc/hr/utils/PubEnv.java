/*
 * Stand-in for the host platform's environment helper: the login company and user of the client
 * session (ClientEnvironment) and the server's date and time (services are local: this machine).
 */
package nc.hr.utils;

import nc.ui.pub.ClientEnvironment;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;

public class PubEnv {

    public static String getPk_corp() {
        return ClientEnvironment.getInstance().getCorporation().getPk_corp();
    }

    public static String getCorpCode() {
        return ClientEnvironment.getInstance().getCorporation().getUnitcode();
    }

    public static String getPk_user() {
        return ClientEnvironment.getInstance().getUser().getPrimaryKey();
    }

    public static UFDate getServerDate() {
        return new UFDate();
    }

    public static UFDateTime getServerTime() {
        return new UFDateTime();
    }
}
