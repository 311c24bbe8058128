/*
 * Checks the customer-add service u8c.impl.CustdocAddImpl in two ways. Over HTTP, the token check
 * answers every request with empty fields and writes nothing. Called directly, handle inserts the
 * customer with its area key, or, for an unknown area code, throws and clears the user's lock
 * rows. Each test gets a fresh database holding user admin and area A01, and a server started and
 * stopped around it.
 */
package u8c.impl;

import static host.Fixtures.count;
import static host.Fixtures.exec;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import host.Fixtures;
import host.ServiceCalls;
import nc.vo.pub.BusinessException;

public class CustdocAddImplTest {

    private final ServiceCalls http = new ServiceCalls();

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        exec("insert into sm_user (cuserid, user_code) values ('U1', 'admin')");
        // Area code A01 maps to key AREA1; the inserted customer must carry the key, not the code.
        exec("insert into bd_areacl (pk_areacl, areaclcode) values ('AREA1', 'A01')");
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        http.stop();
    }

    private static String customer(String code, String area) {
        return "{\"user\":\"admin\",\"custcode\":\"" + code + "\",\"custname\":\"客户" + code
            + "\",\"custshortname\":\"简称\",\"areacl\":\"" + area + "\",\"corp\":\"1001\"}";
    }

    @Test
    public void tokenCheckRefusesEveryRequestOverHttp() throws Exception {
        String body = "{\"result\":[" + customer("KH200", "A01") + "]}";
        // No token, an empty token and an arbitrary token must all get the same answer, with empty
        // status, message and error.
        for (String query : new String[] {"", "?token=", "?token=anything"}) {
            String answer = http.post("u8c.impl.CustdocAddImpl" + query, body);
            assertEquals("{\"result\":[{\"status\":\"\",\"message\":\"\",\"error\":\"\"}],\"errMessage\":\"\",\"info\":\"\"}",
                answer);
        }
        assertEquals(0, count("select * from bd_cubasdoc"));
    }

    @Test
    public void handleBehindTheCheckInsertsCustomersWithTheirArea() throws Exception {
        JSONArray result = new CustdocAddImpl().handle(JSON.parseArray("[" + customer("KH200", "A01") + "]"));
        // On success the message field carries the new row's primary key.
        String key = result.getJSONObject(0).getString("message");
        assertEquals("KH200", value("select custcode from bd_cubasdoc where pk_cubasdoc = ?", key));
        assertEquals("AREA1", value("select pk_areacl from bd_cubasdoc where pk_cubasdoc = ?", key));
    }

    @Test
    public void handleReleasesTheUsersLocksOnAnUnknownArea() throws Exception {
        // A lock on the customer code held by admin; the failing handle must delete it and store
        // no customer.
        exec("insert into sm_pklock (pk_lock, lockable, locktype, userid, dsname) values ('L1', 'KH201', 1, 'admin', 'design')");
        try {
            new CustdocAddImpl().handle(JSON.parseArray("[" + customer("KH201", "A99") + "]"));
            fail();
        } catch (BusinessException expected) {
            assertEquals(0, count("select * from sm_pklock"));
            assertEquals(0, count("select * from bd_cubasdoc"));
        }
    }
}
