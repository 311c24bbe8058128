/*
 * Checks the inventory service u8c.impl.mmpac.mmpac.InvAddImpl. A batch inserts an unknown code
 * together with its management row and assignment, updates a known code in place, and refuses a
 * wrong token or missing fields without writing. Setup seeds class 01, unit PCS, tax item T13 and
 * an existing inventory WL001 with its management row MAN1. It then sets u8c.api.token and starts
 * a server. SERVICE ends with the token parameter, so each test appends the token value.
 */
package u8c.impl.mmpac.mmpac;

import static host.Fixtures.count;
import static host.Fixtures.exec;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import host.Fixtures;
import host.InThreadCall;
import host.ServiceCalls;

public class InvAddImplTest {

    private static final String SERVICE = "u8c.impl.mmpac.mmpac.InvAddImpl?token=";
    private final ServiceCalls http = new ServiceCalls();

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        exec("insert into bd_invcl (pk_invcl, invclasscode) values ('CL1', '01')");
        exec("insert into bd_measdoc (pk_measdoc, shortname) values ('ME1', 'PCS')");
        exec("insert into bd_taxitems (pk_taxitems, taxcode, taxratio) values ('TX1', 'T13', '13')");
        exec("insert into bd_invbasdoc (pk_invbasdoc, invcode, invname, pk_corp) values ('B1', 'WL001', '钢板', '1001')");
        exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) values ('MAN1', 'B1', '1001')");
        System.setProperty("u8c.api.token", "YOUR_API_TOKEN");
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        http.stop();
    }

    /**
     * Every field is filled: class, unit and tax item are sent as codes, and length as text.
     */
    private static String item(String code, String name) {
        return "{\"pk_corp\":\"1001\",\"invCode\":\"" + code + "\",\"invName\":\"" + name
            + "\",\"invSpec\":\"L50\",\"invCl\":\"01\",\"invMeas\":\"PCS\",\"invTaxitems\":\"T13\",\"length\":\"6000\"}";
    }

    @Test
    public void insertsNewCodeWithManagementDocAndAssignmentAndUpdatesKnownCode() throws Exception {
        JSONObject answer = JSON.parseObject(http.post(SERVICE + "YOUR_API_TOKEN",
            "{\"result\":[" + item("WL100", "角钢") + "," + item("WL001", "钢板(改)") + "]}"));
        assertEquals("成功", answer.getString("info"));
        assertEquals(2, answer.getJSONArray("result").size());
        // The unit code PCS must be stored as its key ME1, and length kept as the text 6000.
        assertEquals("ME1", value("select pk_measdoc from bd_invbasdoc where invcode = 'WL100'"));
        assertEquals("6000", value("select length from bd_invbasdoc where invcode = 'WL100'"));
        assertEquals("钢板(改)", value("select invname from bd_invbasdoc where invcode = 'WL001'"));
        // WL001 is updated, not inserted a second time.
        assertEquals(1, count("select * from bd_invbasdoc where invcode = 'WL001'"));
        Object man = value("select m.pk_invmandoc from bd_invmandoc m join bd_invbasdoc b"
            + " on b.pk_invbasdoc = m.pk_invbasdoc where b.invcode = 'WL100' and m.pk_corp = '1001'");
        // Both the new management row and the existing MAN1 must gain an assignment row for that
        // organisation.
        assertEquals(2, count("select * from bd_invassign where pk_org = '1001V51000000000034G'"
            + " and pk_invmandoc in (?, 'MAN1')", man));
    }

    @Test
    public void refusesWrongTokenAndMissingFieldsWithoutWriting() throws Exception {
        JSONObject answer = JSON.parseObject(http.post(SERVICE + "wrong", "{\"result\":[" + item("WL100", "角钢") + "]}"));
        assertEquals("失败", answer.getString("info"));
        assertEquals("请确认通讯密码是否正确！", answer.getString("errMessage"));
        answer = JSON.parseObject(http.post(SERVICE + "YOUR_API_TOKEN",
            "{\"result\":[" + item("WL100", "").replace("\"invCl\":\"01\",", "") + "]}"));
        assertEquals("失败", answer.getString("info"));
        assertEquals("以下字段不可为空：第1块：{'invName' 'invCl' }", answer.getString("errMessage"));
        // An empty object, and below a changed configured token, go through InThreadCall, which
        // also checks that neither leaves a transaction open.
        assertEquals("失败", JSON.parseObject(InThreadCall.post(new InvAddImpl(), "YOUR_API_TOKEN", "{\"result\":[{}]}")).getString("info"));
        System.setProperty("u8c.api.token", "other");
        answer = JSON.parseObject(InThreadCall.post(new InvAddImpl(), "YOUR_API_TOKEN", "{\"result\":[" + item("WL100", "角钢") + "]}"));
        assertEquals("请确认通讯密码是否正确！", answer.getString("errMessage"));
        // None of the refused requests may have stored WL100.
        assertEquals(0, count("select * from bd_invbasdoc where invcode = 'WL100'"));
    }
}
