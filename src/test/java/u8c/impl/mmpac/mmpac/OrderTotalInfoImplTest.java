package u8c.impl.mmpac.mmpac;

import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.bs.framework.common.NCLocator;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;
import u8c.itf.mmpac.mmpac.IOrderTotalInfo;
import u8c.vo.OrderMainVO;

public class OrderTotalInfoImplTest {

    private IOrderTotalInfo service;

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        Fixtures.exec("insert into mmpac_order_main (pk_order, vbillno, billstatus) values ('O1', 'SC1', 8)");
        Fixtures.exec("insert into mmpac_order_in (pk_order_in, pk_order, execnum) values ('IN1', 'O1', 1)");
        Fixtures.exec("insert into mmpac_order_issue (pk_order_issue, pk_order, execnum) values ('IS1', 'O1', 0)");
        service = NCLocator.getInstance().lookup(IOrderTotalInfo.class);
    }

    @Test
    public void statusAndApprovalAreWritten() throws Exception {
        OrderMainVO head = new OrderMainVO();
        head.setPk_order("O1");
        HRAggVO bill = HRAggVO.createHRAggVOs(new SuperVO[] {head})[0];
        service.UpdateStatus(bill, 9);
        assertEquals(9, value("select billstatus from mmpac_order_main where pk_order = 'O1'"));
        head.setBillstatus(1);
        head.setPk_approver("U1");
        service.execApprove(bill);
        assertEquals(1, value("select billstatus from mmpac_order_main where pk_order = 'O1'"));
        assertEquals("U1", value("select pk_approver from mmpac_order_main where pk_order = 'O1'"));
    }

    @Test
    public void executedQuantitiesAreUpdated() throws Exception {
        Map<String, UFDouble> issue = new LinkedHashMap<String, UFDouble>();
        issue.put("IS1", new UFDouble("4.5"));
        assertTrue(service.UpdateIssueExecNum(issue));
        Map<String, UFDouble> in = new LinkedHashMap<String, UFDouble>();
        in.put("IN1", new UFDouble(3));
        assertTrue(service.UpdateInExecNum(in));
        assertEquals(0, new BigDecimal("4.5").compareTo((BigDecimal) value(
            "select execnum from mmpac_order_issue where pk_order_issue = 'IS1'")));
        assertEquals(0, new BigDecimal(3).compareTo((BigDecimal) value(
            "select execnum from mmpac_order_in where pk_order_in = 'IN1'")));

        in.put("NONE", new UFDouble(1));
        assertFalse(service.UpdateInExecNum(in));
    }
}
