/*
 * Stand-in for the host platform's client session: the user and company the client launcher
 * logged in, and the business date (the day of login).
 */
package nc.ui.pub;

import nc.vo.bd.CorpVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.sm.UserVO;

public class ClientEnvironment {

    private static final ClientEnvironment INSTANCE = new ClientEnvironment();

    private UserVO user;
    private CorpVO corporation;
    private UFDate businessDate;

    public static ClientEnvironment getInstance() {
        return INSTANCE;
    }

    public UserVO getUser() {
        return user;
    }

    public void setUser(UserVO user) {
        this.user = user;
    }

    public CorpVO getCorporation() {
        return corporation;
    }

    public void setCorporation(CorpVO corporation) {
        this.corporation = corporation;
    }

    public UFDate getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(UFDate businessDate) {
        this.businessDate = businessDate;
    }
}
