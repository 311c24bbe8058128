/*
 * Seeds one mm_operation row and checks that UpdateStatus changes only its status column, even
 * when the passed head carries a different code and a checker.
 */
package u8c.impl.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.bs.framework.common.NCLocator;
import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import u8c.itf.mm.IOperationInfo;

/** The operation bill's status and approval through the registered service. */
public class OperationInfoImplTest {

    private IOperationInfo service;

    @Before
    public void setUp() throws Exception {
        Fixtures.freshDatabase();
        Fixtures.exec("insert into mm_operation (pk_operation, vbillcode, pk_corp, billstatus, checker)"
            + " values ('OP1', 'MM0120240101001', '1001', 8, null)");
        service = NCLocator.getInstance().lookup(IOperationInfo.class);
    }

    /**
     * The head carries the row key plus a code and a checker that differ from the stored row; the
     * aggregate has no children.
     */
    private HRAggVO bill(int billstatus, String checker) {
        OperationMainVO head = new OperationMainVO();
        head.setPk_operation("OP1");
        head.setVbillcode("changed, not written");
        head.setBillstatus(billstatus);
        head.setChecker(checker);
        HRAggVO agg = new HRAggVO();
        agg.setParentVO(head);
        return agg;
    }

    @Test
    public void updateStatusWritesTheGivenStatusOnly() throws Exception {
        // UpdateStatus must return true and write 9, while the stored checker stays null and the
        // code keeps its seeded value.
        assertTrue(service.UpdateStatus(bill(8, "U1"), 9));
        assertEquals(9, Fixtures.value("select billstatus from mm_operation where pk_operation='OP1'"));
        assertEquals(null, Fixtures.value("select checker from mm_operation where pk_operation='OP1'"));
        assertEquals("MM0120240101001", Fixtures.value("select vbillcode from mm_operation where pk_operation='OP1'"));
    }
}
