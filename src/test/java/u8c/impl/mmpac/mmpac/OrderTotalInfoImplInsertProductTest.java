package u8c.impl.mmpac.mmpac;

import static host.Fixtures.exec;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.bs.framework.common.NCLocator;
import nc.vo.ic.pub.bill.GeneralBillHeaderVO;
import nc.vo.ic.pub.bill.GeneralBillItemVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;
import u8c.itf.mmpac.mmpac.IOrderTotalInfo;

public class OrderTotalInfoImplInsertProductTest {

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        exec("insert into mmpac_order_in (pk_order_in, pk_order, num, execnum) values ('IN1', 'ORD1', 10, 2)");
    }

    @Test
    public void insertsProductInBillAndUpdatesExecnumOfTheInRows() throws Exception {
        GeneralBillHeaderVO head = new GeneralBillHeaderVO();
        head.setPk_corp("1001");
        head.setCbilltypecode("46");
        head.setDbilldate(new UFDate("2026-12-16"));
        GeneralBillItemVO item = new GeneralBillItemVO();
        item.setCinventoryid("MAN1");
        item.setNinnum(new UFDouble(3));
        item.setCsourcebillbid("IN1");
        GeneralBillVO bill = new GeneralBillVO();
        bill.setParentVO(head);
        bill.setChildrenVO(new GeneralBillItemVO[] {item});

        NCLocator.getInstance().lookup(IOrderTotalInfo.class)
            .insertProduct(new GeneralBillVO[] {bill}, Collections.singletonMap("IN1", new UFDouble(5)));

        assertTrue(bill.getVBillCode().startsWith("46"));
        assertEquals(bill.getVBillCode(), value("select vbillcode from ic_bill_h where cbilltypecode = '46'"));
        assertEquals("IN1", value("select b.csourcebillbid from ic_bill_b b join ic_bill_h h on h.cbillhid = b.cbillhid"));
        assertEquals(0, new BigDecimal("5").compareTo((BigDecimal) value("select execnum from mmpac_order_in")));
    }
}
