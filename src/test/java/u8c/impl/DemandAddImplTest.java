/*
 * Exercises the demand-bill service u8c.impl.DemandAddImpl. Over HTTP, a batch of bills is
 * inserted with its codes turned into keys and names and is logged. Each failing case is answered
 * with an error text, and the whole batch rolls back. A direct in-thread call checks that early
 * failures still end the transaction. Every test starts on a fresh database with master data, sets
 * u8c.api.token to the value the requests send, and runs its own server.
 */
package u8c.impl;

import static host.Fixtures.count;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import host.Fixtures;
import host.InThreadCall;
import host.ServiceCalls;

public class DemandAddImplTest {

    private static final String SERVICE = "u8c.impl.DemandAddImpl";
    private final ServiceCalls http = new ServiceCalls();

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        Fixtures.masterData();
        // The service compares the request's token with this property; the token test below
        // changes it and then sets it back.
        System.setProperty("u8c.api.token", "YOUR_API_TOKEN");
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        http.stop();
    }

    /**
     * Each bill has two lines. The first has the given inventory code, quantity 3 and batch B1.
     * The second is always WL001 with 2.5 and no batch, so one bill's quantities sum to 5.5.
     */
    private static String bill(String code, String maker, String inventory) {
        return "{\"pk_corp\":\"1001\",\"vbillcode\":\"" + code + "\",\"dbilldate\":\"2026-12-01\",\"billmaker\":\""
            + maker + "\",\"workmanid\":\"P001\",\"plandeptid\":\"D01\",\"vnote\":\"n\",\"po\":["
            + "{\"prjcode\":\"XM001\",\"cmaterialcode\":\"" + inventory + "\",\"num\":\"3\",\"vbatchcode\":\"B1\"},"
            + "{\"prjcode\":\"XM001\",\"cmaterialcode\":\"WL001\",\"num\":\"2.5\"}]}";
    }

    private JSONObject send(String token, String... bills) throws Exception {
        String body = "{\"result\":[" + String.join(",", bills) + "]}";
        // A null token leaves the query string out entirely.
        return JSON.parseObject(http.post(SERVICE + (token == null ? "" : "?token=" + token), body));
    }

    @Test
    public void batchLandsWithLookedUpIdsAndIsLogged() throws Exception {
        JSONObject answer = send("YOUR_API_TOKEN", bill("XQ1", "admin", "WL001"), bill("XQ2", "admin", "WL001"));
        assertEquals("成功", answer.getString("info"));
        assertEquals(2, answer.getJSONArray("result").size());
        // The codes in each head must be stored as keys: maker admin as U1, worker P001 as PSN1
        // and department D01 as DEPT1, with bill status 8.
        assertEquals(2, count("select * from po_demand where billstatus = 8 and billmaker = 'U1'"
            + " and workmanid = 'PSN1' and plandeptid = 'DEPT1' and makedate = '2026-12-01'"));
        // Two bills of two lines each give four rows. Each row must have its name, unit name,
        // project name, project type code, spec and model copied from the master data.
        assertEquals(4, count("select b.pk_demand_b from po_demand_b b join po_demand h on b.pk_demand = h.pk_demand"
            + " where b.cmaterialname = 'Plate' and b.unitid = 'piece' and b.prjname = 'Project one'"
            + " and b.prjtypecode = 'JT01' and b.spec = '2mm' and b.model = 'Q235'"));
        // compareTo is used instead of equals, so the scale of the summed column does not matter:
        // 3 + 2.5 = 5.5.
        assertEquals(0, new java.math.BigDecimal("5.5").compareTo((java.math.BigDecimal) value(
            "select sum(b.num) from po_demand_b b join po_demand h on b.pk_demand = h.pk_demand where h.vbillcode = 'XQ1'")));
        // The log is expected under nc.home/mancLog, as org.log in the first entry listed there.
        File logs = new File(System.getProperty("nc.home"), "mancLog");
        String log = new String(Files.readAllBytes(new File(logs.listFiles()[0], "org.log").toPath()), "UTF-8");
        assertTrue(log.contains("XQ2"));
    }

    @Test
    public void eachErrorAnswersAndRollsTheBatchBack() throws Exception {
        // One committed bill XQ1 is the baseline that every later failure is counted against.
        send("YOUR_API_TOKEN", bill("XQ1", "admin", "WL001"));

        // XQ9 is valid, but the repeated XQ1 in the same batch must roll XQ9 back too.
        JSONObject repeated = send("YOUR_API_TOKEN", bill("XQ9", "admin", "WL001"), bill("XQ1", "admin", "WL001"));
        assertEquals("单据号XQ1已存在", repeated.getString("errMessage"));

        JSONObject maker = send("YOUR_API_TOKEN", bill("XQ8", "nobody", "WL001"));
        assertEquals("制单人nobody未查到，请检查", maker.getString("errMessage"));

        // An empty vbillcode counts as missing, and the error must name the field.
        JSONObject missing = send("YOUR_API_TOKEN", bill("", "admin", "WL001"));
        assertEquals("失败", missing.getString("info"));
        assertTrue(missing.getString("errMessage").contains("'vbillcode'"));

        JSONObject token = send("wrong", bill("XQ7", "admin", "WL001"));
        assertEquals("请确认通讯密码是否正确！", token.getString("errMessage"));
        // With a different configured token, even the right request must be refused, so the
        // property is expected to be read on each request.
        System.setProperty("u8c.api.token", "other");
        assertEquals("请确认通讯密码是否正确！", send("YOUR_API_TOKEN", bill("XQ7", "admin", "WL001")).getString("errMessage"));
        System.setProperty("u8c.api.token", "YOUR_API_TOKEN");

        // An unknown inventory code in the second bill must fail the batch and undo the first
        // bill.
        JSONObject inventory = send("YOUR_API_TOKEN", bill("XQ6", "admin", "WL001"), bill("XQ5", "admin", "NOPE"));
        assertEquals("失败", inventory.getString("info"));
        assertTrue(inventory.getString("errMessage").contains("NOPE"));

        // Only XQ1 from the first send remains, with its two lines.
        assertEquals(1, count("select * from po_demand"));
        assertEquals(2, count("select * from po_demand_b"));
    }

    @Test
    public void earlyFailuresEndTheTransaction() throws Exception {
        send("YOUR_API_TOKEN", bill("XQ1", "admin", "WL001"));
        for (String bills : new String[] {bill("", "admin", "WL001"), bill("XQ9", "admin", "WL001") + "," + bill("XQ1", "admin", "WL001"),
                bill("XQ9", "admin", "WL001") + "," + bill("XQ8", "nobody", "WL001")}) {
            // Called on the test thread, so InThreadCall can check that a missing field, a
            // repeated code and an unknown maker each leave no open transaction.
            String answer = InThreadCall.post(new DemandAddImpl(), "YOUR_API_TOKEN", "{\"result\":[" + bills + "]}");
            assertEquals("失败", JSON.parseObject(answer).getString("info"));
        }
        assertEquals(1, count("select * from po_demand"));
    }
}
