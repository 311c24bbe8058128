/*
 * Drives the demand node headlessly through its numbered buttons and checks the po_demand tables
 * and the list and card views. Tests build bills either through the UI with addBill, left unsaved
 * until button 41, or directly in the database with bill(). They then click buttons by id and
 * compare the last MessageDialog message for refusals. Saving, approving and closing move
 * billstatus between 8, 1 and 9, and approve, unapprove and delete act on the bill selected in the
 * list.
 */
package u8c.ui.mytest.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.bill.BillCardPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import u8c.vo.DemandVO;

/** The demand node opened as the client launcher opens it, driven by its buttons. */
public class DemandTestUITest {

    private static final String USER = Fixtures.USER;

    private DemandTestUI ui;

    @Before
    public void open() throws Exception {
        // No base documents are seeded here; the requisition test inserts its own.
        ui = (DemandTestUI) Fixtures.openNode(DemandTestUI.class.getName());
    }

    @After
    public void close() throws Exception {
        Fixtures.closeNode(ui);
    }

    /**
     * Fails when the button manager reports the button as disabled.
     */
    private void click(int id) {
        assertTrue("button " + id + " enabled", ui.getBtnManager().click(id));
    }

    /**
     * The last shown message must match exactly; an empty list makes get(-1) throw.
     */
    private void refused(int id, String message) {
        click(id);
        assertEquals(message, MessageDialog.shown().get(MessageDialog.shown().size() - 1));
    }

    private BillCardPanel card() {
        return ((DemandMainPanel) ui.getMainPanel()).getBillCardPanel();
    }

    private void onEdt(Runnable work) throws Exception {
        SwingUtilities.invokeAndWait(work);
    }

    /** Adds a bill with one body row per material (quantity 2 each), not yet saved. */
    private void addBill(String note, String... materials) throws Exception {
        // Starts a new bill with 1; each material then gets its own row from button 2 at index
        // row, since rows are appended in order.
        click(1);
        onEdt(() -> card().setHeadItem("vnote", note));
        for (int row = 0; row < materials.length; row++) {
            click(2);
            // A copy of the loop index, because the lambda can only capture an effectively final
            // variable.
            int r = row;
            onEdt(() -> {
                card().getBillModel().setValueAt("XM001", r, "prjcode");
                card().getBillModel().setValueAt(materials[r], r, "cmaterialcode");
                card().getBillModel().setValueAt("2", r, "num");
            });
        }
    }

    /**
     * Inserts a head with code B- plus the key and one WL001 body row keyed key+B, with no
     * quantity.
     */
    private void bill(String key, String corp, int status) throws Exception {
        Fixtures.exec("insert into po_demand (pk_demand, vbillcode, pk_corp, billstatus) values (?, ?, ?, ?)",
            key, "B-" + key, corp, status);
        Fixtures.exec("insert into po_demand_b (pk_demand_b, pk_demand, cmaterialcode) values (?, ?, 'WL001')",
            key + "B", key);
    }

    /**
     * Returns null when nothing has been listed yet, as the query test asserts.
     */
    private HRAggVO[] listed() {
        return (HRAggVO[]) ((DemandMainPanel) ui.getMainPanel()).getMainBillListPanel().getData();
    }

    private void select(int row) throws Exception {
        onEdt(() -> ((DemandMainPanel) ui.getMainPanel()).getMainBillListPanel().setHeadSelectedRow(row, row));
    }

    @Test
    public void addSaveWithCodeAndCancel() throws Exception {
        addBill("first", "WL001", "WL002");
        click(41);
        // New bills get a code starting with A2A3, status 8, the login user as maker and a make
        // date.
        assertEquals(1, Fixtures.count("select * from po_demand where vbillcode like 'A2A3%' and billstatus = 8"
            + " and pk_corp = '1001' and billmaker = ? and makedate is not null and vnote = 'first'", USER));
        assertEquals(2, Fixtures.count("select * from po_demand_b where num = 2"));
        assertEquals(Integer.valueOf(4), Integer.valueOf(ui.getDataModel().getCurrentState()));

        // Cancelling an unsaved second bill leaves one head and its 2 rows.
        addBill("dropped", "WL003");
        click(7);
        assertEquals(1, Fixtures.count("select * from po_demand"));
        assertEquals(2, Fixtures.count("select * from po_demand_b"));
    }

    @Test
    public void bodyRowsAddEditDelete() throws Exception {
        addBill("rows", "WL001", "WL002");
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        // With row 0 selected, 14 drops WL001; the selection is then gone, so 18 is refused until
        // a row is selected again.
        click(14);
        refused(18, "请选择要修改的表体行");
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        click(18);
        assertTrue(card().getBillTable().isEditing());
        onEdt(() -> {
            card().getBillTable().getCellEditor().cancelCellEditing();
            // Editing is cancelled and the quantity is set through the model; the save keeps only
            // WL002 with num 7.
            card().getBillModel().setValueAt("7", 0, "num");
        });
        click(41);
        assertEquals(1, Fixtures.count("select * from po_demand_b where cmaterialcode = 'WL002' and num = 7"));
        assertEquals(1, Fixtures.count("select * from po_demand_b"));
    }

    @Test
    public void saveWithoutBodyRowIsRefused() throws Exception {
        click(1);
        refused(41, "请添加表体行");
        assertEquals(0, Fixtures.count("select * from po_demand"));
    }

    @Test
    public void queryListsLoginCorpRefreshRepeatsListCardSwitches() throws Exception {
        bill("K2", "1002", 8);
        // Refresh before any query lists nothing, and K2 of corp 1002 is never listed.
        click(39);
        assertNull(listed());
        addBill("approved", "WL001");
        click(41);
        click(19);
        assertEquals(1, listed().length);
        assertEquals(Integer.valueOf(1), ((DemandVO) listed()[0].getParentVO()).getBillstatus());

        // Reopens the node within the test; after 34 the list starts empty again.
        close();
        open();
        click(34);
        assertNull(listed());
        bill("K1", "1001", 8);
        bill("K2", "1002", 8);
        // Only K1, the login corp's bill, is listed, loaded with its body row and shown in the
        // card.
        click(39);
        assertEquals(1, listed().length);
        assertEquals("K1", ((DemandVO) listed()[0].getParentVO()).getPk_demand());
        assertEquals(1, listed()[0].getTableVO("po_demand_b").length);
        assertEquals("B-K1", card().getHeadItem("vbillcode").getValue());

        addBill("third", "WL001");
        // After saving a new bill, the node stays on the card and the list holds 2 bills.
        click(41);
        MainBillMgrPanel main = (MainBillMgrPanel) ui.getMainPanel();
        assertEquals(MainBillMgrPanel.CARD_PANEL, main.getCurrentShowName());
        assertEquals(2, listed().length);
        click(40);
        assertEquals(MainBillMgrPanel.LIST_PANEL, main.getCurrentShowName());
        click(40);
        assertEquals(MainBillMgrPanel.CARD_PANEL, main.getCurrentShowName());
    }

    @Test
    public void editAndDeleteFreeBillsOnly() throws Exception {
        bill("K1", "1001", 8);
        bill("K2", "1001", 1);
        click(34);
        click(17);
        onEdt(() -> card().setHeadItem("vnote", "changed"));
        click(41);
        assertEquals("changed", Fixtures.value("select vnote from po_demand where pk_demand = 'K1'"));
        assertEquals(1, Fixtures.count("select * from po_demand_b where pk_demand = 'K1'"));

        select(1);
        // K2 has status 1, so edit and delete are refused and both heads remain.
        refused(17, "非编写状态不能修改。");
        refused(15, "非编写状态不能删除。");
        assertEquals(2, Fixtures.count("select * from po_demand"));

        select(0);
        click(15);
        assertEquals(0, Fixtures.count("select * from po_demand where pk_demand = 'K1'"));
        assertEquals(0, Fixtures.count("select * from po_demand_b where pk_demand = 'K1'"));
        assertEquals(1, listed().length);
    }

    @Test
    public void approveAndUnapprove() throws Exception {
        bill("K1", "1001", 8);
        click(34);
        click(19);
        // Approval stores the user in approve; unapprove empties it again.
        assertEquals(1, Fixtures.count("select * from po_demand where billstatus = 1 and approve = ?", USER));
        assertEquals(Integer.valueOf(1), ((DemandVO) listed()[0].getParentVO()).getBillstatus());
        refused(19, "非自由态单据不允许审批");

        click(8);
        assertEquals(1, Fixtures.count("select * from po_demand where billstatus = 8 and approve = ''"));
        refused(8, "非审批态单据不允许取消审批");
    }

    @Test
    public void approveTakesTheBillSelectedInTheList() throws Exception {
        bill("K1", "1001", 8);
        bill("K2", "1001", 8);
        click(34);
        select(1);
        // Editing K2 and cancelling leaves K2 as the selected list row, so 19 approves K2 rather
        // than the first bill.
        click(17);
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        click(7);
        click(19);
        assertEquals("K2", Fixtures.value("select pk_demand from po_demand where billstatus = 1"));

        // With the list table's selection cleared, approve, unapprove and delete each ask for a
        // bill first, and nothing is deleted.
        onEdt(() -> Fixtures.find(((DemandMainPanel) ui.getMainPanel()).getMainBillListPanel(), JTable.class, null).clearSelection());
        for (int id : new int[] {19, 8, 15}) {
            refused(id, "请先选择单据");
        }
        assertEquals(2, Fixtures.count("select * from po_demand"));
    }

    @Test
    public void closeSetsStatus9() throws Exception {
        addBill("to close", "WL001");
        click(41);
        // 74 closes the saved bill, setting status 9 in both the table and the listed VO.
        click(74);
        assertEquals(1, Fixtures.count("select * from po_demand where billstatus = 9"));
        assertEquals(Integer.valueOf(9), ((DemandVO) listed()[0].getParentVO()).getBillstatus());
    }

    @Test
    public void requisitionFromTheCardsBill() throws Exception {
        Fixtures.exec("insert into bd_invbasdoc (pk_invbasdoc, invcode) values ('INV1', 'WL001')");
        Fixtures.exec("insert into bd_jobbasfil (pk_jobbasfil, jobcode) values ('JOB1', 'XM001')");
        addBill("buy", "WL001");
        click(41);
        // 73 makes a requisition: material WL001 maps to base document INV1, project XM001 to
        // JOB1, and the quantity 2 becomes npraynum.
        click(73);
        String code = (String) Fixtures.value("select vpraycode from po_praybill_h where pk_corp = '1001' and coperator = ?", USER);
        assertEquals("请购单" + code + "新增成功", MessageDialog.shown().get(MessageDialog.shown().size() - 1));
        assertEquals(1, Fixtures.count("select * from po_praybill_b where cmangid = 'INV1' and cprojectid = 'JOB1' and npraynum = 2"));

        addBill("unknown", "WLX");
        click(41);
        click(73);
        // An unknown material code yields a message ending with the code, and no head is written.
        assertTrue(MessageDialog.shown().get(MessageDialog.shown().size() - 1).endsWith("物料code不存在:WLX"));
        assertEquals(1, Fixtures.count("select * from po_praybill_h"));

        addBill("no project", "WL001");
        // With the row's project cleared, a requisition is still made, with a null or empty body
        // project; the isnull check counts both.
        onEdt(() -> card().getBillModel().setValueAt(null, 0, "prjcode"));
        click(41);
        click(73);
        assertEquals(2, Fixtures.count("select * from po_praybill_h"));
        assertEquals(1, Fixtures.count("select * from po_praybill_b where cmangid = 'INV1' and isnull(cprojectid, '') = ''"));
    }
}
