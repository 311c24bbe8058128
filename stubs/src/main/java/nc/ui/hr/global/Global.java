/*
 * Stand-in for the host platform's client globals: the login company's key.
 */
package nc.ui.hr.global;

import nc.ui.pub.ClientEnvironment;

public class Global {

    public static String getCorpPK() {
        return ClientEnvironment.getInstance().getCorporation().getPk_corp();
    }
}
