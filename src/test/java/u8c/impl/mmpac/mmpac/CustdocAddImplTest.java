/*
 * Posts customers as a bare JSON array to u8c.impl.mmpac.mmpac.CustdocAddImpl over HTTP. A good
 * batch answers status success with the saved rows, each carrying its new key, and stores the
 * creator as the user key and the area as sent. A batch with a repeated code, an unknown user or a
 * blank name answers fail with an error text. It writes none of its customers and removes the
 * posting user's lock rows while keeping other users' rows. Each test has a fresh database with
 * user admin as U1.
 */
package u8c.impl.mmpac.mmpac;

import static host.Fixtures.count;
import static host.Fixtures.exec;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import host.Fixtures;
import host.ServiceCalls;

public class CustdocAddImplTest {

    private final ServiceCalls http = new ServiceCalls();

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        exec("insert into sm_user (cuserid, user_code) values ('U1', 'admin')");
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        http.stop();
    }

    /**
     * The area is sent as the key AREA1 itself; no area row is seeded, and the stored pk_areacl
     * must equal it.
     */
    private static String customer(String user, String code, String name) {
        return "{\"user\":\"" + user + "\",\"custcode\":\"" + code + "\",\"custname\":\"" + name
            + "\",\"custshortname\":\"简称\",\"areacl\":\"AREA1\",\"corp\":\"1001\"}";
    }

    private JSONObject post(String... customers) throws Exception {
        // There is no result wrapper and no token: the body is the array itself.
        return JSON.parseObject(http.post("u8c.impl.mmpac.mmpac.CustdocAddImpl", "[" + String.join(",", customers) + "]"));
    }

    @Test
    public void insertsTwoCustomers() throws Exception {
        JSONObject answer = post(customer("admin", "KH100", "华东机械"), customer("admin", "KH101", "江南重工"));
        assertEquals("success", answer.getString("status"));
        JSONArray saved = answer.getJSONArray("message");
        assertEquals("KH101", saved.getJSONObject(1).getString("custcode"));
        assertEquals("江南重工", value("select custname from bd_cubasdoc where pk_cubasdoc = ?",
            saved.getJSONObject(1).getString("pk_cubasdoc")));
        assertEquals("U1", value("select creator from bd_cubasdoc where custcode = 'KH100'"));
        assertEquals("AREA1", value("select pk_areacl from bd_cubasdoc where custcode = 'KH100'"));
    }

    @Test
    public void failsOnUnknownUserEmptyFieldAndRepeatedCodeAndReleasesTheUsersLocks() throws Exception {
        // An existing KH100 makes the second customer of the next batch a repeat.
        exec("insert into bd_cubasdoc (pk_cubasdoc, custcode, custname) values ('CB1', 'KH100', '已有')");
        // Two locks belong to admin and one to another user; after the failed batch only that
        // user's L3 must be left.
        exec("insert into sm_pklock (pk_lock, lockable, locktype, userid, dsname) values"
            + " ('L1', 'KH100', 0, 'admin', 'design'), ('L2', 'bd_cubasdoc', 1, 'admin', 'design'),"
            + " ('L3', 'KH100', 0, 'other', 'design')");
        JSONObject answer = post(customer("admin", "KH101", "新客户"), customer("admin", "KH100", "重复"));
        assertEquals("fail", answer.getString("status"));
        assertEquals("请求服务失败,错误信息:客商新增保存错误：客户编码KH100已存在", answer.getString("error"));
        // KH101 came first and was valid, yet it must not be stored, because its batch failed.
        assertEquals(0, count("select * from bd_cubasdoc where custcode = 'KH101'"));
        assertEquals("L3", value("select pk_lock from sm_pklock"));
        assertEquals(1, count("select * from sm_pklock"));

        answer = post(customer("nobody", "KH102", "x"));
        assertTrue(answer.getString("error").endsWith("不存在当前操作用户:nobody"));
        // A name of a single space counts as empty.
        answer = post(customer("admin", "KH103", " "));
        assertEquals("请求服务失败,错误信息:客商新增保存错误：custname不能为空！", answer.getString("error"));
        assertEquals(0, count("select * from bd_cubasdoc where custcode in ('KH102', 'KH103')"));
    }
}
