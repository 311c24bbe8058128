/*
 * Stand-in for the host platform's user: a row of sm_user (the logged-in user of the client).
 */
package nc.vo.sm;

import nc.vo.pub.SuperVO;

public class UserVO extends SuperVO {

    private String cuserid;
    private String user_code;
    private String user_name;

    public String getUser_code() {
        return user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTableName() {
        return "sm_user";
    }

    public String getPKFieldName() {
        return "cuserid";
    }
}
