/*
 * Stand-in for the host platform's record of who calls: the user code that a service or the
 * client launcher sets, and the data source the stand-in's database answers for.
 */
package nc.bs.framework.common;

public class InvocationInfoProxy {

    private static final InvocationInfoProxy INSTANCE = new InvocationInfoProxy();

    private String userCode;

    public static InvocationInfoProxy getInstance() {
        return INSTANCE;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserDataSource() {
        return "design";
    }
}
