/*
 * Drives the production-order node headlessly through its numbered buttons and checks both the
 * screen and the database. Each test opens a fresh node with seeded base documents and inserts
 * orders through order(). It then clicks buttons by id, reads refusals from the last MessageDialog
 * message, and answers push dialogs through a UIDialog headless answer registered before the
 * click. The push tests first call savedAgain, so the node holds a saved order in state 4.
 * Quantities left on an order row are its num minus its execnum, and each accepted push adds the
 * quantity it executes to execnum.
 */
package u8c.ui.mmpac.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.Fixtures;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.bill.BillCardPanel;
import nc.ui.pub.bill.BillModel;
import nc.vo.hr.tools.pub.HRAggVO;

/** The production-order node opened as the client launcher opens it, driven by its buttons. */
public class OrderTestUITest {

    private static final String USER = Fixtures.USER;

    private OrderTestUI ui;

    @Before
    public void open() throws Exception {
        ui = (OrderTestUI) Fixtures.openNode(OrderTestUI.class.getName());
        // The seeded rows map project code XM001 to JOB1, material WL001 to base INV1 and to corp
        // 1001's managed INVM1, and the unit 件 to MEAS1, which the bill assertions below expect.
        Fixtures.exec("insert into bd_calbody (pk_calbody, bodycode, pk_corp) values ('CAL1', 'KC01', '1001')");
        Fixtures.exec("insert into bd_jobbasfil (pk_jobbasfil, jobcode) values ('JOB1', 'XM001')");
        Fixtures.exec("insert into bd_invbasdoc (pk_invbasdoc, invcode) values ('INV1', 'WL001')");
        Fixtures.exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) values ('INVM1', 'INV1', '1001')");
        Fixtures.exec("insert into bd_measdoc (pk_measdoc, measname) values ('MEAS1', '件')");
    }

    @After
    public void close() throws Exception {
        // Closes the node after each test, so every test starts from a newly opened one.
        Fixtures.closeNode(ui);
    }

    /**
     * Fails the test if the button manager reports the button as not enabled, so a disabled button
     * never passes silently.
     */
    private void click(int id) {
        assertTrue("button " + id + " enabled", ui.getBtnManager().click(id));
    }

    /**
     * Returns the newest entry of the shown list; on an empty list get(-1) throws, so call it only
     * after a message was shown.
     */
    private String lastMessage() {
        List<String> shown = MessageDialog.shown();
        return shown.get(shown.size() - 1);
    }

    /**
     * Clicks a button expected to be turned down and checks the exact text it shows.
     */
    private void refused(int id, String message) {
        click(id);
        assertEquals(message, lastMessage());
    }

    private BillCardPanel card() {
        return ((OrderMainPanel) ui.getMainPanel()).getBillCardPanel();
    }

    /**
     * Runs work on the Swing event thread and blocks until it ends, so the asserts that follow see
     * the change.
     */
    private void onEdt(Runnable work) throws Exception {
        SwingUtilities.invokeAndWait(work);
    }

    /**
     * The cast assumes the list panel's data is an HRAggVO array, one aggregate per listed order.
     */
    private HRAggVO[] listed() {
        return (HRAggVO[]) ((OrderMainPanel) ui.getMainPanel()).getMainBillListPanel().getData();
    }

    /** An order of the login corp with two in rows (10 each, one 4 done) and three issue rows (8 each, the first 2 done; Y, Y, N). */
    private void order(String key, int status) throws Exception {
        // The bill number is 55A2- plus the key, the same prefix a new order gets when saved
        // through the node.
        Fixtures.exec("insert into mmpac_order_main (pk_order, vbillno, pk_corp, billstatus, dbilldate, vnote)"
            + " values (?, ?, '1001', ?, '2026-01-05', 'n')", key, "55A2-" + key, status);
        String[] colours = {"红", "蓝", "绿"};
        // Keys follow key+I/S+index, so order("K1", ...) gives in rows K1I0 (execnum null, 10
        // left) and K1I1 (execnum 4, 6 left) and issue rows K1S0 (execnum 2, 6 left), K1S1 and
        // K1S2 (nothing executed, 8 left).
        for (int i = 0; i < 3; i++) {
            // Only indexes 0 and 1 get an in row, so issue row 2 has no matching in row.
            if (i < 2) {
                Fixtures.exec("insert into mmpac_order_in (pk_order_in, pk_order, prjcode, cmaterialcode, color, sizing,"
                    + " alloy, standard, unitid, num, execnum, nprice, taxprice, nmny) values (?, ?, 'XM001', 'WL001',"
                    + " ?, 'L', 'Al', 'GB', '件', 10, ?, 5, 6, 50)", key + "I" + i, key, colours[i], i == 0 ? null : 4);
            }
            // bdef3 is Y for issue rows 0 and 1 and N for row 2; button 71 later turns only the Y
            // rows into other-out and other-in rows.
            Fixtures.exec("insert into mmpac_order_issue (pk_order_issue, pk_order, prjcode, cmaterialcode, color, sizing,"
                + " alloy, standard, num, execnum, nprice, nmny, bdef3) values (?, ?, 'XM001', 'WL001', ?, 'M', 'Cu', 'GB',"
                + " 8, ?, 2, 16, ?)", key + "S" + i, key, colours[i], i == 0 ? 2 : null, i < 2 ? "Y" : "N");
        }
    }

    /** Lists the login corp's orders, and saves the first through edit and save: the node is then in state 4. */
    private void savedAgain() {
        // Order matters: 34 must fill the list before 17 can edit, and 41 ends the edit; the state
        // check keeps later pushes from running in another state.
        click(34);
        click(17);
        click(41);
        assertEquals(4, ui.getDataModel().getCurrentState());
    }

    /** Answers the next push dialog as a user: ticks each row with its quantity (row, quantity, ...), then 确定. */
    private void answer(Object... rowsAndQuantities) {
        // The handler runs in place of a user when the node opens its dialog; arguments come in
        // pairs, and an odd count makes the last quantity lookup throw
        // ArrayIndexOutOfBoundsException.
        UIDialog.setHeadlessAnswer(dialog -> {
            // The dialog is taken apart as a split pane with the row card on top and the buttons
            // at the bottom.
            JSplitPane split = (JSplitPane) dialog.getContentPane();
            BillModel rows = ((BillCardPanel) split.getTopComponent()).getBillModel();
            for (int i = 0; i < rowsAndQuantities.length; i += 2) {
                int row = (Integer) rowsAndQuantities[i];
                // Column 0 is the tick and column 1 the quantity to execute; both must be
                // editable, or the dialog would not let a user pick that row.
                assertTrue(rows.isCellEditable(row, 0) && rows.isCellEditable(row, 1));
                rows.setValueAt(Boolean.TRUE, row, 0);
                rows.setValueAt(rowsAndQuantities[i + 1], row, 1);
            }
            // Only the button labelled 确定 is pressed; with no pairs given, this confirms with
            // nothing ticked.
            for (Component button : ((Container) split.getBottomComponent()).getComponents()) {
                if ("确定".equals(((AbstractButton) button).getText())) {
                    ((AbstractButton) button).doClick();
                }
            }
        });
    }

    /**
     * Picks a body tab of the card's central tabbed pane (the test below saves tab 0 rows to
     * mmpac_order_in and tab 1 rows to mmpac_order_issue), adds a row with button 2 and fills in
     * project, material and quantity.
     */
    private void addRow(int tab, String material, String num) throws Exception {
        onEdt(() -> ((JTabbedPane) ((BorderLayout) card().getLayout()).getLayoutComponent(BorderLayout.CENTER))
            .setSelectedIndex(tab));
        click(2);
        // Read after the click, so this is the index of the row button 2 just appended.
        int row = card().getBillModel().getRowCount() - 1;
        onEdt(() -> {
            card().getBillModel().setValueAt("XM001", row, "prjcode");
            card().getBillModel().setValueAt(material, row, "cmaterialcode");
            card().getBillModel().setValueAt(num, row, "num");
        });
    }

    @Test
    public void addSaveWithCodeBodyRowsAndCancel() throws Exception {
        // Lists first, then 1 starts a new order whose save is refused while it has no body rows.
        click(34);
        click(1);
        refused(41, "请添加表体行");
        // A new order starts in status 8 with the login user as proposer.
        assertEquals(8, card().getHeadItem("billstatus").getValueObject());
        assertEquals(USER, card().getHeadItem("pk_proposer").getValueObject());
        addRow(0, "WL001", "10");
        addRow(0, "WL002", "3");
        // Runs between the two tab-0 rows and the save; the count of one in row at the end shows
        // WL002 is not kept.
        click(14);
        addRow(1, "WL003", "4");
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        // 18 puts the selected body row into cell editing; the edit is cancelled, so the save
        // keeps the values already set.
        click(18);
        assertTrue(card().getBillTable().isEditing());
        onEdt(() -> card().getBillTable().getCellEditor().cancelCellEditing());
        click(41);
        assertEquals(1, Fixtures.count("select * from mmpac_order_main where vbillno like '55A2%' and billstatus = 8"
            + " and pk_corp = '1001' and pk_proposer = ?", USER));
        // The subquery works because the table holds exactly one order at this point.
        String order = " and pk_order = (select pk_order from mmpac_order_main)";
        assertEquals(1, Fixtures.count("select * from mmpac_order_in where cmaterialcode = 'WL001' and num = 10" + order));
        assertEquals(1, Fixtures.count("select * from mmpac_order_issue where cmaterialcode = 'WL003' and num = 4" + order));
        assertEquals(1, listed().length);

        // A second new order with one row, then 7 cancels it, so the counts stay at one order and
        // one in row.
        click(1);
        addRow(0, "WL001", "1");
        click(7);
        assertEquals(1, Fixtures.count("select * from mmpac_order_main"));
        assertEquals(1, Fixtures.count("select * from mmpac_order_in"));
    }

    @Test
    public void queryRefreshListCardEditDeleteFreeOrdersOnly() throws Exception {
        // 34 runs before the rows exist; refresh with 39 then picks up K1 and K2 but not K3, which
        // belongs to corp 1002.
        click(34);
        order("K1", 8);
        order("K2", 1);
        Fixtures.exec("insert into mmpac_order_main (pk_order, vbillno, pk_corp, billstatus) values ('K3', 'X', '1002', 8)");
        click(39);
        assertEquals(2, listed().length);
        // The order is loaded with its bodies: 2 in rows and 3 issue rows.
        assertEquals(2, listed()[0].getTableVO("mmpac_order_in").length);
        assertEquals(3, listed()[0].getTableVO("mmpac_order_issue").length);
        assertEquals("n", card().getHeadItem("vnote").getValueObject());

        click(17);
        onEdt(() -> card().setHeadItem("vnote", "changed"));
        click(41);
        assertEquals("changed", Fixtures.value("select vnote from mmpac_order_main where pk_order = 'K1'"));
        // Editing the head and saving keeps all 2 + 3 body rows of K1.
        assertEquals(5, Fixtures.count("select pk_order_in from mmpac_order_in where pk_order = 'K1'"
            + " union all select pk_order_issue from mmpac_order_issue where pk_order = 'K1'"));
        MainBillMgrPanel main = (MainBillMgrPanel) ui.getMainPanel();
        // 40 toggles the view: the first press shows the card, the second the list.
        click(40);
        assertEquals(MainBillMgrPanel.CARD_PANEL, main.getCurrentShowName());
        click(40);
        assertEquals(MainBillMgrPanel.LIST_PANEL, main.getCurrentShowName());

        // Row 1 is K2, which has status 1, so edit and delete are turned down.
        onEdt(() -> main.getMainBillListPanel().setHeadSelectedRow(1, 1));
        refused(17, "非自由态单据不可编辑");
        refused(15, "非自由态单据不允许删除");
        onEdt(() -> main.getMainBillListPanel().setHeadSelectedRow(0, 0));
        // Deleting K1 also removes its issue rows and drops it from the list.
        click(15);
        assertEquals(0, Fixtures.count("select * from mmpac_order_main where pk_order = 'K1'"));
        assertEquals(0, Fixtures.count("select * from mmpac_order_issue where pk_order = 'K1'"));
        assertEquals(1, listed().length);
    }

    @Test
    public void approveAndUnapprove() throws Exception {
        order("K1", 8);
        click(34);
        // Approval writes status 1 and the user into pk_approver; a second approve is refused
        // because the order is no longer free.
        click(19);
        assertEquals(1, Fixtures.count("select * from mmpac_order_main where billstatus = 1 and pk_approver = ?", USER));
        assertEquals(1, card().getHeadItem("billstatus").getValueObject());
        refused(19, "非自由态单据不允许审批");
        // Unapprove sets the status back to 8 and empties pk_approver; repeating it is refused.
        click(8);
        assertEquals(1, Fixtures.count("select * from mmpac_order_main where billstatus = 8 and pk_approver = ''"));
        refused(8, "非审批态单据不允许取消审批");
    }

    @Test
    public void flaggedIssueRowsReplaceOtherOutAndInRows() throws Exception {
        order("K1", 8);
        // A pre-existing other-out row for K1 that 71 must remove.
        Fixtures.exec("insert into mmpac_order_otherout (pk_order_otherout, pk_order) values ('OLD', 'K1')");
        savedAgain();
        // Only the flagged issue rows K1S0 and K1S1 become rows, each with num 8, the planned
        // quantity, even though K1S0 already has 2 executed.
        click(71);
        assertEquals(0, Fixtures.count("select * from mmpac_order_otherout where pk_order_otherout = 'OLD'"));
        assertEquals(2, Fixtures.count("select * from mmpac_order_otherout where pk_order = 'K1' and bdef1 in ('K1S0', 'K1S1')"
            + " and num = 8 and cmaterialcode = 'WL001'"));
        assertEquals(2, Fixtures.count("select * from mmpac_order_otherin where pk_order = 'K1' and bdef1 in ('K1S0', 'K1S1')"));
        // The card's other-in body is reloaded with the 2 new rows.
        assertEquals(2, card().getBillModel("mmpac_order_otherin").getRowCount());
    }

    @Test
    public void otherOutAndOtherInBillsColourBackToIssueRows() throws Exception {
        order("K1", 8);
        order("K2", 8);
        savedAgain();
        click(71);
        // 68 makes a 4I bill from the other-out rows: 2 body rows of 8, with WL001 mapped to INVM1
        // and the order key as source.
        click(68);
        String out = (String) Fixtures.value("select vbillcode from ic_bill_h where cbilltypecode = '4I'");
        assertEquals("其他出库单" + out + "新增成功", lastMessage());
        assertEquals(2, Fixtures.count("select b.* from ic_bill_b b join ic_bill_h h on h.cbillhid = b.cbillhid"
            + " where h.cbilltypecode = '4I' and b.noutnum = 8 and b.cinventoryid = 'INVM1' and b.csourcebillhid = 'K1'"));
        // 69 makes a 4A bill from the other-in rows; after both pushes, K1S0 and K1S1 hold their
        // colours in bdef4.
        click(69);
        String in = (String) Fixtures.value("select vbillcode from ic_bill_h where cbilltypecode = '4A'");
        assertEquals("其他入库单" + in + "新增成功", lastMessage());
        assertEquals(2, Fixtures.count("select * from ic_bill_b where cbodybilltypecode = '4A' and ninnum = 8"));
        assertEquals("红", Fixtures.value("select bdef4 from mmpac_order_issue where pk_order_issue = 'K1S0'"));
        assertEquals("蓝", Fixtures.value("select bdef4 from mmpac_order_issue where pk_order_issue = 'K1S1'"));

        // Row 1 is K2, which never ran 71, so both pushes are refused and only the two earlier
        // bill heads remain.
        onEdt(() -> ((OrderMainPanel) ui.getMainPanel()).getMainBillListPanel().setHeadSelectedRow(1, 1));
        click(17);
        click(41);
        refused(68, "该生产订单没有其他出库数据，不能生成其他出库单");
        refused(69, "该生产订单没有其他入库数据，不能生成其他入库单");
        assertEquals(2, Fixtures.count("select * from ic_bill_h"));
    }

    @Test
    public void billRowsCarryTheirProjectOrNone() throws Exception {
        order("K1", 8);
        // K1S1 loses its project, so its bill rows carry no project id while K1S0's rows map XM001
        // to JOB1.
        Fixtures.exec("update mmpac_order_issue set prjcode = null where pk_order_issue = 'K1S1'");
        savedAgain();
        click(71);
        click(68);
        click(69);
        // vfree1 holds the colour; there are 2 rows of each colour, one from the 4I bill and one
        // from the 4A bill.
        assertEquals(2, Fixtures.count("select * from ic_bill_b where vfree1 = '红' and cprojectid = 'JOB1'"));
        assertEquals(2, Fixtures.count("select * from ic_bill_b where vfree1 = '蓝' and cprojectid is null"));
    }

    @Test
    public void rowThatCannotBeDeletedStopsTheGeneration() throws Exception {
        order("K1", 8);
        Fixtures.exec("insert into mmpac_order_otherout (pk_order_otherout, pk_order) values ('OLD', 'K1')");
        savedAgain();
        // A foreign key from keep_old pins OLD, so deleting it fails.
        Fixtures.exec("create table keep_old (k varchar references mmpac_order_otherout)");
        Fixtures.exec("insert into keep_old values ('OLD')");
        click(71);
        // The failure is reported with the row's key and nothing is generated: OLD stays and no
        // other-in row is written.
        assertTrue(lastMessage().contains("OLD"));
        assertEquals(1, Fixtures.count("select * from mmpac_order_otherout"));
        assertEquals(0, Fixtures.count("select * from mmpac_order_otherin"));
    }

    @Test
    public void productInBillOfApprovedOrderRaisesInRows() throws Exception {
        order("K1", 8);
        savedAgain();
        // The product-in push needs an approved order.
        click(19);
        // Row 0 takes 3 of its 10 left, and row 1 takes 6 of its 6 left (10 − 4).
        answer(0, "3", 1, "6");
        click(66);
        assertEquals(1, Fixtures.count("select * from ic_bill_h where cbilltypecode = '46' and pk_calbody = 'CAL1'"));
        assertEquals(2, Fixtures.count("select * from ic_bill_b where cbodybilltypecode = '46' and cinventoryid = 'INVM1'"
            + " and cprojectid = 'JOB1' and vfree1 in ('红', '蓝') and vfree2 = 'L' and vfree3 = 'Al' and vfree4 = 'GB'"));
        // execnum is added to: K1I0 goes from null to 3 and K1I1 from 4 to 10.
        assertEquals(3, ((Number) Fixtures.value("select execnum from mmpac_order_in where pk_order_in = 'K1I0'")).intValue());
        assertEquals(10, ((Number) Fixtures.value("select execnum from mmpac_order_in where pk_order_in = 'K1I1'")).intValue());
    }

    @Test
    public void rowsWithNoPlannedQuantityHaveNoneLeft() throws Exception {
        order("K1", 8);
        // With num null, no row has any quantity left, so asking for 1 fails on each of 66, 65 and
        // 72.
        Fixtures.exec("update mmpac_order_in set num = null");
        Fixtures.exec("update mmpac_order_issue set num = null");
        savedAgain();
        click(19);
        for (int id : new int[] {66, 65, 72}) {
            answer(0, "1");
            // The message counts rows from 1, so dialog row 0 appears as 第1行.
            refused(id, "第1行本次执行数量超过订单剩余数量！");
        }
        assertEquals(0, Fixtures.count("select * from ic_bill_h"));
    }

    @Test
    public void refusesOverQuantityAndNonApprovedOrder() throws Exception {
        order("K1", 8);
        savedAgain();
        // Before approval, 66 is refused outright.
        refused(66, "非审批态单据不允许生成产成品入库单!");
        click(19);
        // Row 0 asks for all 10 it has left, which passes; row 1 asks for 7 with 6 left, so the
        // whole push is refused and K1I1's execnum stays 4.
        answer(0, "10", 1, "7");
        refused(66, "第2行本次执行数量超过订单剩余数量！");
        assertEquals(0, Fixtures.count("select * from ic_bill_h"));
        assertEquals(4, ((Number) Fixtures.value("select execnum from mmpac_order_in where pk_order_in = 'K1I1'")).intValue());
    }

    @Test
    public void materialOutBillRaisesIssueRows() throws Exception {
        order("K1", 8);
        savedAgain();
        // No approval is needed for 65. Row 0 takes 6, exactly the 8 − 2 left on K1S0.
        answer(0, "6", 1, "1");
        click(65);
        String code = (String) Fixtures.value("select vbillcode from ic_bill_h where cbilltypecode = '4D'");
        assertEquals("材料出库单" + code + "新增成功", lastMessage());
        // processcost is the issue row's nmny of 16; vfree2 and vfree3 carry sizing and alloy.
        assertEquals(2, Fixtures.count("select * from ic_bill_b where cbodybilltypecode = '4D' and vfree2 = 'M'"
            + " and vfree3 = 'Cu' and processcost = 16 and csourcebillbid in ('K1S0', 'K1S1')"));
        // K1S0 reaches 2 + 6 = 8, and K1S1 goes from null + 1 to 1.
        assertEquals(8, ((Number) Fixtures.value("select execnum from mmpac_order_issue where pk_order_issue = 'K1S0'")).intValue());
        assertEquals(1, ((Number) Fixtures.value("select execnum from mmpac_order_issue where pk_order_issue = 'K1S1'")).intValue());
    }

    @Test
    public void saleOutBillRaisesInRows() throws Exception {
        order("K1", 8);
        savedAgain();
        // Row 1 of the sale dialog is K1I1; its unit 件 resolves to MEAS1, and execnum goes 4 + 2 =
        // 6.
        answer(1, "2");
        click(72);
        String code = (String) Fixtures.value("select vbillcode from ic_bill_h where cbilltypecode = '4C'");
        assertEquals("销售出库单" + code + "新增成功", lastMessage());
        assertEquals(1, Fixtures.count("select * from ic_bill_b where cbodybilltypecode = '4C' and noutnum = 2"
            + " and cquoteunitid = 'MEAS1' and vfree1 = '蓝' and vfree2 = 'L' and csourcebillbid = 'K1I1'"));
        assertEquals(6, ((Number) Fixtures.value("select execnum from mmpac_order_in where pk_order_in = 'K1I1'")).intValue());
    }

    @Test
    public void dialogsWithNoRowTickedGiveTheirHint() throws Exception {
        order("K1", 8);
        savedAgain();
        // With nothing ticked, each push shows its hint instead of making a bill.
        answer();
        refused(65, "请勾选要生成材料出库的数据");
        refused(72, "请勾选要生成销售出库的数据");
        assertEquals(0, Fixtures.count("select * from ic_bill_h"));
    }

    /** As answer, for one row, by a user who presses 确定 again while the dialog is still open. */
    private void answerTwice(int row, String quantity) {
        UIDialog.setHeadlessAnswer(dialog -> {
            dialog.addNotify();
            JSplitPane split = (JSplitPane) dialog.getContentPane();
            BillModel rows = ((BillCardPanel) split.getTopComponent()).getBillModel();
            rows.setValueAt(Boolean.TRUE, row, 0);
            rows.setValueAt(quantity, row, 1);
            for (Component button : ((Container) split.getBottomComponent()).getComponents()) {
                // addNotify made the dialog displayable, so isDisplayable tells whether the first
                // 确定 closed it; a second press happens only while it is still displayable.
                for (int press = 0; press < 2 && dialog.isDisplayable() && "确定".equals(((AbstractButton) button).getText()); press++) {
                    ((AbstractButton) button).doClick();
                }
            }
            // Disposes the dialog whether or not 确定 closed it.
            dialog.dispose();
        });
    }

    /**
     * table is in or issue, which picks both the table mmpac_order_<table> and its key column
     * pk_order_<table>.
     */
    private int execnum(String table, String key) throws Exception {
        return ((Number) Fixtures.value("select execnum from mmpac_order_" + table + " where pk_order_" + table + " = ?", key)).intValue();
    }

    @Test
    public void confirmAgainAfterSaveMakesNoSecondBill() throws Exception {
        order("K1", 8);
        savedAgain();
        // Each push confirms twice; one bill each, and execnum values of 5 and 4 + 5 = 9, show the
        // second press added nothing.
        answerTwice(1, "5");
        click(65);
        answerTwice(1, "5");
        click(72);
        assertEquals(1, Fixtures.count("select * from ic_bill_h where cbilltypecode = '4D'"));
        assertEquals(1, Fixtures.count("select * from ic_bill_h where cbilltypecode = '4C'"));
        assertEquals(5, execnum("issue", "K1S1"));
        assertEquals(9, execnum("in", "K1I1"));
    }

    @Test
    public void failedWriteBackOfExecutedQuantityIsNoSuccess() throws Exception {
        order("K1", 8);
        savedAgain();
        // K1I1 is removed from the database while the saved card still holds it; the bill is still
        // created, but the success message must not appear.
        Fixtures.exec("delete from mmpac_order_in where pk_order_in = 'K1I1'");
        answerTwice(1, "2");
        click(72);
        assertEquals(1, Fixtures.count("select * from ic_bill_h where cbilltypecode = '4C'"));
        String code = (String) Fixtures.value("select vbillcode from ic_bill_h where cbilltypecode = '4C'");
        assertNotEquals("销售出库单" + code + "新增成功", lastMessage());
    }

    @Test
    public void rowsWithNoProjectAndProductInUnitPrice() throws Exception {
        order("K1", 8);
        // K1I1 loses its project and unit, and K1S1 its project; the pushes still make bill rows
        // for them.
        Fixtures.exec("update mmpac_order_in set prjcode = null, unitid = null where pk_order_in = 'K1I1'");
        Fixtures.exec("update mmpac_order_issue set prjcode = null where pk_order_issue = 'K1S1'");
        savedAgain();
        click(19);
        answer(0, "3", 1, "6");
        click(66);
        // nsaleprice is the in row's nprice of 5 and nsalemny its nmny of 50, on both rows.
        assertEquals(2, Fixtures.count("select * from ic_bill_b where cbodybilltypecode = '46' and nsaleprice = 5 and nsalemny = 50"));
        assertEquals(10, execnum("in", "K1I1"));
        answer(1, "1");
        click(65);
        answer(1, "1");
        click(72);
        assertEquals(1, Fixtures.count("select * from ic_bill_b where csourcebillbid = 'K1S1' and cbodybilltypecode = '4D'"));
        assertEquals(1, Fixtures.count("select * from ic_bill_b where csourcebillbid = 'K1I1' and cbodybilltypecode = '4C'"));
    }
}
