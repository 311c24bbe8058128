/*
 * Posts sale orders as JSON to SaleOrderAddImpl over HTTP and checks the so_sale head and
 * so_sale_b body rows. setUp seeds a user, a calendar body, a sales structure, a business type, a
 * department, a 13 percent tax item and two customers. Only the first customer has a default
 * currency. It also seeds two inventories sharing that tax item. order and row build the JSON from
 * codes, and post sends a batch and returns the per-order result array. number reads a decimal
 * column for exact comparison.
 */
package u8c.impl.mmpac.mmpac;

import static host.Fixtures.count;
import static host.Fixtures.exec;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import host.Fixtures;
import host.ServiceCalls;

public class SaleOrderAddImplTest {

    private final ServiceCalls http = new ServiceCalls();

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        exec("insert into sm_user (cuserid, user_code) values ('U1', 'admin')");
        exec("insert into bd_calbody (pk_calbody, bodycode) values ('CAL1', 'KC01')");
        exec("insert into bd_salestru (csalestruid, vsalestrucode) values ('SS1', 'XS01')");
        exec("insert into bd_busitype (pk_busitype, busicode, pk_corp) values ('BT1', 's001', '1001')");
        exec("insert into bd_deptdoc (pk_deptdoc, deptcode) values ('DEP1', 'D01')");
        exec("insert into bd_taxitems (pk_taxitems, taxcode, taxratio) values ('TX1', 'T13', '13')");
        exec("insert into bd_cubasdoc (pk_cubasdoc, custcode) values ('CB1', 'KH001')");
        exec("insert into bd_cubasdoc (pk_cubasdoc, custcode) values ('CB2', 'KH002')");
        // CM1 has default currency RMB while CM2 has none, which drives the missing-currency
        // failure for KH002.
        exec("insert into bd_cumandoc (pk_cumandoc, pk_cubasdoc, custflag, pk_currtype1) values ('CM1', 'CB1', 0, 'RMB')");
        exec("insert into bd_cumandoc (pk_cumandoc, pk_cubasdoc, custflag) values ('CM2', 'CB2', 0)");
        // Creates B1/WL001/MAN1 and B2/WL002/MAN2, both with unit ME1 and tax item TX1 (ratio 13).
        for (int i = 1; i <= 2; i++) {
            exec("insert into bd_invbasdoc (pk_invbasdoc, invcode, pk_measdoc, pk_taxitems) values (?, ?, 'ME1', 'TX1')",
                "B" + i, "WL00" + i);
            exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc) values (?, ?)", "MAN" + i, "B" + i);
        }
        http.start();
    }

    @After
    public void tearDown() throws Exception {
        http.stop();
    }

    private static String order(String customer, String dept, String rows) {
        return "{\"pk_corp\":\"1001\",\"ccalbodyid\":\"KC01\",\"csalecorpid\":\"XS01\",\"cbiztype\":\"s001\","
            + "\"dbilldate\":\"2026-12-16\",\"billmaker\":\"admin\",\"ccustomerid\":\"" + customer + "\",\"cdeptid\":\""
            + dept + "\",\"table\":[" + rows + "]}";
    }

    private static String row(String no, String inventory, String num, String price, String taxprice) {
        return "{\"rowno\":\"" + no + "\",\"cinventorycode\":\"" + inventory + "\",\"num\":\"" + num + "\",\"nprice\":\""
            + price + "\",\"taxprice\":\"" + taxprice + "\"}";
    }

    /**
     * The batch as a whole must answer 成功 even when single orders fail; failures appear only as
     * entries of the returned array.
     */
    private JSONArray post(String... orders) throws Exception {
        JSONObject answer = JSON.parseObject(http.post("u8c.impl.mmpac.mmpac.SaleOrderAddImpl",
            "{\"result\":[" + String.join(",", orders) + "]}"));
        assertEquals("成功", answer.getString("info"));
        return answer.getJSONArray("result");
    }

    /**
     * stripTrailingZeros lets a stored 12.00000000 equal new BigDecimal("12"), because
     * BigDecimal.equals also compares scale.
     */
    private static BigDecimal number(String sql) throws Exception {
        return ((BigDecimal) value(sql)).stripTrailingZeros();
    }

    @Test
    public void insertsOrderWithTwoRowsAndComputedAmounts() throws Exception {
        // Row 10 is 2 × 113 = 226 with tax. Row 20 is 10 × 1.5 = 15 without tax, 10 × 1.695 =
        // 16.95 with tax, and 1.95 tax. The totals are 12 for quantity and 226 + 16.95 = 242.95
        // for amount.
        JSONArray result = post(order("KH001", "D01", row("10", "WL001", "2", "100", "113") + ","
            + row("20", "WL002", "10", "1.5", "1.695")));
        Object code = value("select vreceiptcode from so_sale");
        // The success text comes back in the "error" field and includes the generated receipt
        // code.
        assertEquals("销售订单" + code + "新增成功", result.getJSONObject(0).getString("error"));
        assertEquals("CM1", value("select ccustomerid from so_sale"));
        assertEquals("RMB", value("select ccurrencytypeid from so_sale"));
        assertEquals(new BigDecimal("12"), number("select ntotalnum from so_sale"));
        assertEquals(new BigDecimal("242.95"), number("select nheadsummny from so_sale"));
        assertEquals(new BigDecimal("15"), number("select nmny from so_sale_b where crowno = '20'"));
        assertEquals(new BigDecimal("16.95"), number("select nsummny from so_sale_b where crowno = '20'"));
        assertEquals(new BigDecimal("1.95"), number("select ntaxmny from so_sale_b where crowno = '20'"));
        // The 13 rate comes from tax item TX1 through the inventory WL001, not from the request.
        assertEquals(new BigDecimal("13"), number("select ntaxrate from so_sale_b where crowno = '10'"));
        assertEquals(2, count("select b.corder_bid from so_sale_b b join so_sale h on h.csaleid = b.csaleid"));
    }

    @Test
    public void answersFailureEntriesForUnknownCustomerDepartmentInventoryAndMissingCurrency() throws Exception {
        // Five orders fail on five different checks. The fourth fails on its first row although
        // its second is valid. The fifth fails on its second row's empty nprice, with rows counted
        // from 1.
        JSONArray result = post(order("KH999", "D01", row("10", "WL001", "1", "1", "1")),
            order("KH001", "D99", row("10", "WL001", "1", "1", "1")),
            order("KH002", "D01", row("10", "WL001", "1", "1", "1")),
            order("KH001", "D01", row("10", "WL999", "1", "1", "1") + "," + row("20", "WL002", "4", "20", "22.6")),
            order("KH001", "D01", row("10", "WL002", "4", "20", "22.6") + "," + row("20", "WL001", "1", "", "1")));
        assertEquals("客户KH999不存在", result.getJSONObject(0).getString("error"));
        assertEquals("部门D99不存在", result.getJSONObject(1).getString("error"));
        assertEquals("该客商KH002没有设置默认交易币种", result.getJSONObject(2).getString("error"));
        assertEquals("存货WL999不存在", result.getJSONObject(3).getString("error"));
        assertEquals("第2行无税单价为空", result.getJSONObject(4).getString("error"));
        assertEquals(5, result.size());
        // No order of the batch is stored, including those whose other rows were valid.
        assertEquals(0, count("select * from so_sale"));
    }

    @Test
    public void keepsEachOfTwoIdenticalRows() throws Exception {
        // Two rows with the same row number and inventory are both stored; nothing merges them.
        post(order("KH001", "D01", row("10", "WL001", "2", "1", "1") + "," + row("10", "WL001", "2", "1", "1")));
        assertEquals(2, count("select * from so_sale_b"));
    }
}
