/*
 * Drives the order-add service over HTTP and checks the rows it leaves in mmpac_order_main,
 * mmpac_order_in and mmpac_order_issue. Each test starts from a fresh database with master data
 * and a business type, and starts the HTTP host, which tearDown stops. order builds one order as
 * JSON text. send wraps any number of orders in a "result" array, posts them in one request and
 * parses the answer. The tests check both the overall info field and the per-order entries of the
 * answer's result array.
 */
package u8c.impl.mmpac.mmpac;

import static host.Fixtures.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import host.Fixtures;
import host.InThreadCall;
import host.ServiceCalls;

public class OrderAddImplTest {

    private final ServiceCalls http = new ServiceCalls();

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        Fixtures.masterData();
        // Maps business type code s001 to key BT1 for corp 1001; the first test expects BT1 stored
        // for the code sent.
        Fixtures.exec("insert into bd_busitype (pk_busitype, busicode, businame, pk_corp) values ('BT1', 's001', 'Sale', '1001')");
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        http.stop();
    }

    /**
     * Every order carries one in row and two identical issue rows, so two orders give 2 in rows
     * and 4 issue rows.
     */
    private static String order(String code, String proposer) {
        String row = "{\"prjcode\":\"XM001\",\"cmaterialcode\":\"WL001\",\"vbatchcode\":\"B1\"}";
        return "{\"pk_corp\":\"1001\",\"vbillno\":\"" + code + "\",\"dbilldate\":\"2026-12-01\",\"pk_proposer\":\""
            + proposer + "\",\"workmanid\":\"P001\",\"plandeptid\":\"D01\",\"busitype\":\"s001\",\"vnote\":\"n\","
            + "\"in\":[" + row + "],\"issue\":[" + row + "," + row + "]}";
    }

    private JSONObject send(String... orders) throws Exception {
        return JSON.parseObject(http.post("u8c.impl.mmpac.mmpac.OrderAddImpl",
            "{\"result\":[" + String.join(",", orders) + "]}"));
    }

    @Test
    public void ordersLandWithInAndIssueRows() throws Exception {
        JSONObject answer = send(order("SC1", "admin"), order("SC2", "admin"));
        assertEquals("成功", answer.getString("info"));
        // The request codes admin, P001 and s001 are expected back as the keys U1, PSN1 and BT1,
        // resolved through the seeded data, with status 8.
        assertEquals(2, count("select * from mmpac_order_main where billstatus = 8 and pk_proposer = 'U1'"
            + " and busitype = 'BT1' and workmanid = 'PSN1'"));
        assertEquals(2, count("select * from mmpac_order_in where cmaterialname = 'Plate' and prjtypename = 'Tooling'"));
        assertEquals(4, count("select * from mmpac_order_issue where unitid = 'piece' and dr = 0"));
    }

    @Test
    public void repeatedNumberOrUnknownProposerSkipsOnlyThatBlock() throws Exception {
        // Stores SC1 first, so that the SC1 of the next batch is a repeated number.
        send(order("SC1", "admin"));
        // Entries of the answer follow the order of the batch. The failing SC1 and SC3 blocks do
        // not stop SC4, so two main rows exist: SC1 from the first call and SC4.
        JSONObject answer = send(order("SC1", "admin"), order("SC3", "nobody"), order("SC4", "admin"));
        JSONArray result = answer.getJSONArray("result");
        assertEquals("单据号SC1重复", result.getJSONObject(0).getString("error"));
        assertEquals("制单人nobody未查到，请检查", result.getJSONObject(1).getString("error"));
        assertEquals("SC4", result.getJSONObject(2).getString("message"));
        assertEquals(2, count("select * from mmpac_order_main"));

        // An order that lacks pk_proposer and dbilldate is answered with an errMessage naming both
        // fields, and no main row is added.
        JSONObject missing = JSON.parseObject(http.post("u8c.impl.mmpac.mmpac.OrderAddImpl",
            "{\"result\":[{\"pk_corp\":\"1001\",\"vbillno\":\"SC5\",\"in\":[]}]}"));
        assertTrue(missing.getString("errMessage").contains("'pk_proposer' 'dbilldate'"));
        assertEquals(2, count("select * from mmpac_order_main"));
        // Calls the implementation directly in this thread, with a null second argument; a block
        // without pk_corp or vbillno is answered 失败.
        missing = JSON.parseObject(InThreadCall.post(new OrderAddImpl(), null, "{\"result\":[{\"in\":[]}]}"));
        assertEquals("失败", missing.getString("info"));
    }

    @Test
    public void rowsOfNoStoredKindAreRefused() throws Exception {
        // The greedy ".*]" runs from "in": to the last bracket, so both the in and issue arrays
        // are replaced by a single "sc" array. A request whose only rows are of that kind fails as
        // a whole and writes no main row.
        JSONObject answer = send(order("SC1", "admin").replaceAll("\"in\":.*]", "\"sc\":[{\"cmaterialcode\":\"WL001\"}]"));
        assertEquals("失败", answer.getString("info"));
        assertEquals(0, count("select * from mmpac_order_main"));
    }
}
