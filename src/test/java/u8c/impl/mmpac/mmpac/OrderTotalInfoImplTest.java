/*
 * Checks the IOrderTotalInfo service obtained from NCLocator against a fresh database. The
 * database holds one order O1 with status 8 and one in row IN1 whose execnum is 1. One test writes
 * a status through UpdateStatus. The other shows that an UpdateInExecNum map holding an unknown
 * key throws BusinessException and leaves IN1 at 1.
 */
package u8c.impl.mmpac.mmpac;

import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.bs.framework.common.NCLocator;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;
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
        service = NCLocator.getInstance().lookup(IOrderTotalInfo.class);
    }

    @Test
    public void updateStatusWritesTheStatus() throws Exception {
        OrderMainVO head = new OrderMainVO();
        head.setPk_order("O1");
        // Only pk_order is set on the head, which identifies the row whose billstatus is
        // rewritten.
        HRAggVO bill = HRAggVO.createHRAggVOs(new SuperVO[] {head})[0];
        service.UpdateStatus(bill, 9);
        assertEquals(9, value("select billstatus from mmpac_order_main where pk_order = 'O1'"));
    }

    @Test
    public void anUnknownKeyFailsAndWritesNoQuantity() throws Exception {
        // LinkedHashMap keeps IN1 before NONE, so IN1 is handled first. Its execnum still reading
        // 1 after the exception shows that no quantity from the call remains.
        Map<String, UFDouble> in = new LinkedHashMap<String, UFDouble>();
        in.put("IN1", new UFDouble(3));
        in.put("NONE", new UFDouble(1));
        try {
            service.UpdateInExecNum(in);
            fail();
        } catch (BusinessException expected) {
        }
        // compareTo rather than equals, so 1 and 1.00 count as equal whatever scale the column
        // returns.
        assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) value(
            "select execnum from mmpac_order_in where pk_order_in = 'IN1'")));
    }
}
