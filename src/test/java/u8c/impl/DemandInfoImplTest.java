/*
 * Checks that the IDemandInfo service found through NCLocator writes a new bill status to the
 * po_demand row whose key is the only value set in the head.
 */
package u8c.impl;

import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.bs.framework.common.NCLocator;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.SuperVO;
import u8c.itf.po.IDemandInfo;
import u8c.vo.DemandVO;

public class DemandInfoImplTest {

    @Before
    public void setUp() {
        Fixtures.freshDatabase();
    }

    @Test
    public void updateStatusWritesTheStatus() throws Exception {
        Fixtures.exec("insert into po_demand (pk_demand, billstatus) values ('D1', 8)");
        DemandVO head = new DemandVO();
        head.setPk_demand("D1");
        // The head is wrapped as the single aggregate that createHRAggVOs builds from one head.
        HRAggVO bill = HRAggVO.createHRAggVOs(new SuperVO[] {head})[0];
        IDemandInfo service = NCLocator.getInstance().lookup(IDemandInfo.class);

        service.UpdateStatus(bill, 9);
        assertEquals(9, value("select billstatus from po_demand where pk_demand = 'D1'"));
    }
}
