/*
 * Opens the operation node as the client does and presses its buttons by numeric id through the
 * button manager. It edits the card and list panels on the Swing event thread. It checks
 * mm_operation tables and the messages recorded by MessageDialog. The first tests cover add, body
 * rows, save, cancel, query, edit, delete, approve and unapprove. The others seed warehouses,
 * project XM001, an approved order, a demand bill and materials with stock, then answer the MRP
 * dialog. They check the balance, supply and demand lines, requisitions (po_praybill) and
 * transfers (ic_special) the analysis writes. bill, sources, material and stock insert the data;
 * balance, purchased and transferred read results back as sorted text.
 */
package u8c.ui.mm.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.Database;
import host.Fixtures;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.ClientEnvironment;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.bill.BillCardPanel;
import nc.vo.OperationMainVO;
import nc.vo.hr.tools.pub.HRAggVO;
import u8c.ui.mm.action.MRPDialogdura;

/** The operation node opened as the client launcher opens it, driven by its buttons. */
public class OperationTestUITest {

    private static final String USER = Fixtures.USER;

    private OperationTestUI ui;

    @Before
    public void open() throws Exception {
        ui = (OperationTestUI) Fixtures.openNode(OperationTestUI.class.getName());
    }

    @After
    public void close() throws Exception {
        Fixtures.closeNode(ui);
    }

    /**
     * Fails unless the button manager reports that the click took place, that is, that the button
     * was enabled.
     */
    private void click(int id) {
        assertTrue("button " + id + " enabled", ui.getBtnManager().click(id));
    }

    /**
     * For buttons expected to answer with a message instead of acting; compares the newest shown
     * message.
     */
    private void refused(int id, String message) {
        click(id);
        assertEquals(message, lastMessage());
    }

    private String lastMessage() {
        return MessageDialog.shown().get(MessageDialog.shown().size() - 1);
    }

    private BillCardPanel card() {
        return ((OperationMainPanel) ui.getMainPanel()).getBillCardPanel();
    }

    /**
     * invokeAndWait runs the Swing change on the event thread and waits, so the next click sees
     * it.
     */
    private void onEdt(Runnable work) throws Exception {
        SwingUtilities.invokeAndWait(work);
    }

    private HRAggVO[] listed() {
        return (HRAggVO[]) ((OperationMainPanel) ui.getMainPanel()).getMainBillListPanel().getData();
    }

    /**
     * Passing the row as both ends selects exactly that one row.
     */
    private void select(int row) throws Exception {
        onEdt(() -> ((OperationMainPanel) ui.getMainPanel()).getMainBillListPanel().setHeadSelectedRow(row, row));
    }

    /**
     * Inserts head B-key with the given corp and status plus one demand row key+"D" (WL001, 1);
     * the tests treat status 8 as free and 1 as approved.
     */
    private void bill(String key, String corp, int status) throws Exception {
        Fixtures.exec("insert into mm_operation (pk_operation, vbillcode, pk_corp, billstatus) values (?, ?, ?, ?)",
            key, "B-" + key, corp, status);
        Fixtures.exec("insert into mm_operation_demand (pk_operation_demand, pk_operation, cmaterialcode, num)"
            + " values (?, ?, 'WL001', 1)", key + "D", key);
    }

    @Test
    public void addRowsSaveWithCodeAndCancel() throws Exception {
        // 1 adds a bill; saving (41) with no body rows is refused.
        click(1);
        refused(41, "请添加表体行");
        onEdt(() -> {
            card().setHeadItem("busitype", "工装");
            card().setHeadItem("projectid", "XM001");
        });
        // Button 2 appends a row, which is then filled as the last row of the model.
        for (String material : new String[] {"WL001", "WL002", "WL003"}) {
            click(2);
            int row = card().getBillModel().getRowCount() - 1;
            onEdt(() -> {
                card().getBillModel().setValueAt(material, row, "cmaterialcode");
                card().getBillModel().setValueAt("3", row, "num");
            });
        }
        // 14 on row 0 removes WL001, so row 0 becomes WL002. 18 leaves a cell editor open, which
        // is cancelled so that it does not overwrite the 7 written to the model.
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        click(14);
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        click(18);
        onEdt(() -> {
            card().getBillTable().getCellEditor().cancelCellEditing();
            card().getBillModel().setValueAt("7", 0, "num");
        });
        click(41);
        // The saved bill gets a code starting MM01, status 8, the login corp 1001, the user as
        // maker, a date and the header busitype.
        assertEquals(1, Fixtures.count("select * from mm_operation where vbillcode like 'MM01%' and billstatus = 8"
            + " and pk_corp = '1001' and billmaker = ? and dbilldate is not null and busitype = '工装'", USER));
        assertEquals(Arrays.asList("WL002", "WL003"), column("select cmaterialcode from mm_operation_demand"
            + " where pk_operation = (select pk_operation from mm_operation) order by cmaterialcode"));
        assertEquals(1, Fixtures.count("select * from mm_operation_demand where cmaterialcode = 'WL002' and num = 7"));

        // A new bill with one row followed by 7 stores nothing; the counts stay at one head and
        // two rows.
        click(1);
        click(2);
        click(7);
        assertEquals(1, Fixtures.count("select * from mm_operation"));
        assertEquals(2, Fixtures.count("select * from mm_operation_demand"));
    }

    @Test
    public void queryLoginCorpRefreshListCardEditDeleteFreeOnly() throws Exception {
        // K2 belongs to another corp, so query 34 lists only K1 and K3, with K1 first and its one
        // demand row.
        bill("K1", "1001", 8);
        bill("K2", "1002", 8);
        bill("K3", "1001", 1);
        click(34);
        assertEquals(2, listed().length);
        assertEquals("K1", listed()[0].getParentVO().getAttributeValue("pk_operation"));
        assertEquals(1, listed()[0].getTableVO("mm_operation_demand").length);

        // 17 opens K1 in the card; saving keeps its single demand row, and 40 returns to the list.
        click(17);
        MainBillMgrPanel main = (MainBillMgrPanel) ui.getMainPanel();
        assertEquals(MainBillMgrPanel.CARD_PANEL, main.getCurrentShowName());
        onEdt(() -> card().setHeadItem("projectid", "XM002"));
        click(41);
        assertEquals("XM002", Fixtures.value("select projectid from mm_operation where pk_operation = 'K1'"));
        assertEquals(1, Fixtures.count("select * from mm_operation_demand where pk_operation = 'K1'"));
        click(40);
        assertEquals(MainBillMgrPanel.LIST_PANEL, main.getCurrentShowName());

        // Row 1 is K3 with status 1, so edit and delete are refused. Deleting K1 also removes its
        // demand rows.
        select(1);
        refused(17, "非自由态单据不可编辑");
        refused(15, "非自由态单据不允许删除");
        select(0);
        click(15);
        assertEquals(0, Fixtures.count("select * from mm_operation where pk_operation = 'K1'"));
        assertEquals(0, Fixtures.count("select * from mm_operation_demand where pk_operation = 'K1'"));

        // 39 rereads the database, so K4 inserted directly now shows with K3.
        bill("K4", "1001", 8);
        click(39);
        assertEquals(2, listed().length);
    }

    @Test
    public void approveAndUnapproveThroughTheService() throws Exception {
        bill("K1", "1001", 8);
        click(34);
        // 19 sets status 1 and checker to the user, both in the database and in the listed VO; a
        // second approve is refused.
        click(19);
        assertEquals(1, Fixtures.count("select * from mm_operation where billstatus = 1 and checker = ?", USER));
        assertEquals(Integer.valueOf(1), ((OperationMainVO) listed()[0].getParentVO()).getBillstatus());
        refused(19, "非自由态单据不允许审批");

        // 8 returns the bill to status 8 and empties checker; a second unapprove is refused.
        click(8);
        assertEquals(1, Fixtures.count("select * from mm_operation where billstatus = 8 and checker = ''"));
        refused(8, "非审批态单据不允许取消审批");
    }

    @Test
    public void buttonsTakeTheBillSelectedInTheListOrAskForOne() throws Exception {
        bill("K1", "1001", 8);
        bill("K2", "1001", 8);
        click(34);
        // After K2 is opened and its card cancelled with 7, approve still acts on K2, the bill
        // selected in the list.
        select(1);
        click(17);
        onEdt(() -> card().getBillTable().setRowSelectionInterval(0, 0));
        click(7);
        click(19);
        assertEquals("K2", Fixtures.value("select pk_operation from mm_operation where billstatus = 1"));

        // With no list row selected, edit, approve, unapprove and delete each ask for a bill and
        // delete nothing.
        onEdt(() -> Fixtures.find(((OperationMainPanel) ui.getMainPanel()).getMainBillListPanel(), JTable.class, null).clearSelection());
        for (int id : new int[] {17, 19, 8, 15}) {
            refused(id, "请先选择单据");
        }
        assertEquals(2, Fixtures.count("select * from mm_operation"));
    }

    private static final String GZ = "STOR_GZ";
    private static final String GG = "STOR_GG";

    /** Warehouses, project XM001 and one approved order and one approved demand bill for 工装 and XM001. */
    private void sources() throws Exception {
        Fixtures.exec("insert into bd_stordoc (pk_stordoc, storcode, storname) values (?, 'GZ001', '工装库')", GZ);
        Fixtures.exec("insert into bd_stordoc (pk_stordoc, storcode, storname) values (?, 'GG003', '公共库')", GG);
        Fixtures.exec("insert into bd_jobbasfil (pk_jobbasfil, jobcode, jobname) values ('JOB1', 'XM001', '一号项目')");
        // Both sources have status 1, busitype or vdef30 工装 and project XM001, so the analysis
        // picks them. Their dates reappear as demand dates.
        Fixtures.exec("insert into mmpac_order_main (pk_order, dbilldate, projectid, busitype, billstatus)"
            + " values ('ORD', '2026-01-05', 'XM001', '工装', 1)");
        Fixtures.exec("insert into po_demand (pk_demand, dbilldate, projectid, vdef30, billstatus)"
            + " values ('DEM', '2026-01-06', 'XM001', '工装', 1)");
    }

    /** A material with documents, stock in GZ001 and GG003 (0 = none) and an order issue row of the demand. */
    private void material(String code, int demand, int tooling, int common) throws Exception {
        Fixtures.exec("insert into bd_invbasdoc (pk_invbasdoc, invcode, invname) values (?, ?, ?)", "B" + code, code, "N" + code);
        Fixtures.exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) values (?, ?, '1001')", "M" + code, "B" + code);
        Fixtures.exec("insert into mmpac_order_issue (pk_order_issue, pk_order, prjcode, cmaterialcode, cmaterialname, num)"
            + " values (?, 'ORD', 'XM001', ?, ?, ?)", "I" + code, code, "N" + code, demand);
        stock(code, GZ, tooling);
        stock(code, GG, common);
    }

    private void stock(String code, String warehouse, int quantity) throws Exception {
        // A quantity of 0 inserts no stock row at all.
        if (quantity > 0) {
            Fixtures.exec("insert into ic_onhandnum (pk_onhandnum, cwarehouseid, cinventoryid, cinvbasid, vlot, nonhandnum)"
                + " values (?, ?, ?, ?, 'LOT', ?)", warehouse + code, warehouse, "M" + code, "B" + code, quantity);
        }
    }

    /** Answers the MRP dialog with the two fields and its 确认 button. */
    private void analyse(String butype, String project) {
        // The handler is installed before 67 is pressed. It fills butype and xmname on an
        // MRPDialogdura and presses 确认; other dialogs get no action from it.
        UIDialog.setHeadlessAnswer(dialog -> {
            if (dialog instanceof MRPDialogdura) {
                BillCardPanel form = Fixtures.find(dialog, BillCardPanel.class, null);
                form.setHeadItem("butype", butype);
                form.setHeadItem("xmname", project);
                Fixtures.find(dialog, AbstractButton.class, "确认").doClick();
            }
        });
        click(67);
    }

    /**
     * Runs the query with the params in order and returns its first column as a list.
     */
    @SuppressWarnings("unchecked")
    private static List<String> column(String sql, Object... params) throws Exception {
        SQLParameter parameter = new SQLParameter();
        for (Object param : params) {
            parameter.addParam(param);
        }
        return (List<String>) Database.query(sql, parameter, new ColumnListProcessor());
    }

    /** The balance rows of a material: supplytype warehouse proexecute proexecutenum matchnum surdenum num. */
    private static List<String> balance(String code) throws Exception {
        // Each row becomes space-separated text with null shown as '-' and num at two decimals.
        // Rows with a demandtype are left out, and the text itself sets the order.
        return column("select concat(coalesce(supplytype, '-'), ' ', coalesce(warehouse, '-'), ' ', coalesce(proexecute, '-'),"
            + " ' ', coalesce(proexecutenum, '-'), ' ', coalesce(matchnum, '-'), ' ', coalesce(surdenum, '-'), ' ',"
            + " cast(cast(num as decimal(10, 2)) as varchar)) from mm_operation_balance where cmaterialcode = ?"
            + " and demandtype is null order by 1", code);
    }

    private static List<String> purchased() throws Exception {
        // Each line is manage key, requested quantity and project key.
        return column("select concat(b.cmangid, ' ', cast(cast(b.npraynum as decimal(10, 2)) as varchar), ' ', b.cprojectid)"
            + " from po_praybill_b b order by 1");
    }

    private static List<String> transferred() throws Exception {
        return column("select concat(cinventoryid, ' ', cast(cast(dshldtransnum as decimal(10, 2)) as varchar))"
            + " from ic_special_b order by 1");
    }

    @Test
    public void analysisWritesTheBillRequisitionAndTransferAndListsIt() throws Exception {
        sources();
        material("WL001", 10, 5, 20);
        // DONE is marked bdef3 Y, has no project and holds 99. The WL001 transfer of 5 below shows
        // the demand stays 10.
        Fixtures.exec("insert into mmpac_order_issue (pk_order_issue, pk_order, cmaterialcode, num, bdef3)"
            + " values ('DONE', 'ORD', 'WL001', 99, 'Y')");
        for (String code : new String[] {"WL002", "WL003"}) {
            Fixtures.exec("insert into bd_invbasdoc (pk_invbasdoc, invcode) values (?, ?)", "B" + code, code);
            Fixtures.exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) values (?, ?, '1001')", "M" + code, "B" + code);
        }
        Fixtures.exec("insert into po_demand_b (pk_demand_b, pk_demand, prjcode, cmaterialcode, num)"
            + " values ('D2', 'DEM', 'XM001', 'WL002', 30)");
        Fixtures.exec("insert into po_demand_b (pk_demand_b, pk_demand, prjcode, cmaterialcode, num)"
            + " values ('D3', 'DEM', 'XM001', 'WL003', 5)");
        stock("WL002", GG, 100);

        // Without a project the dialog answers 请输入完整！ and no bill is written.
        analyse("工装", null);
        assertEquals("请输入完整！", lastMessage());
        assertEquals(0, Fixtures.count("select * from mm_operation"));

        analyse("工装", "XM001");
        String key = (String) Fixtures.value("select pk_operation from mm_operation where vbillcode like 'MM01%'"
            + " and busitype = '工装' and projectid = 'XM001' and billstatus = 8 and pk_corp = '1001' and billmaker = ?", USER);
        // Two lines come from the demand bill, dated 01-06, and one from the order, dated 01-05.
        // demandtyoe is the column name as stored.
        assertEquals(Arrays.asList("材料采购单 WL002 2026-01-06", "材料采购单 WL003 2026-01-06", "生产总订单 WL001 2026-01-05"),
            column("select concat(demandtyoe, ' ', cmaterialcode, ' ', demanddate) from mm_operation_demand"
                + " where pk_operation = ? order by 1", key));
        // One supply line for each stock row of the demanded materials; WL003 has none.
        assertEquals(Arrays.asList("库存量_公共库 WL001 20.00 公共库", "库存量_公共库 WL002 100.00 公共库",
            "库存量_工装库 WL001 5.00 工装库"), column("select concat(supplytype, ' ', cmaterialcode, ' ',"
                + " cast(cast(num as decimal(10, 2)) as varchar), ' ', vdef1) from mm_operation_supply"
                + " where pk_operation = ? order by 1", key));
        assertEquals(9, Fixtures.count("select * from mm_operation_balance where pk_operation = ?", key));
        // WL003 has no stock, so 5 is requested for project JOB1. The requisition head holds the
        // operation bill code as memo, status 0 and the user as operator.
        assertEquals(Arrays.asList("MWL003 5.00 JOB1"), purchased());
        assertEquals(Fixtures.value("select vbillcode from mm_operation"),
            Fixtures.value("select vmemo from po_praybill_h where ibillstatus = 0 and coperator = ?", USER));
        // WL001 needs 10 and has 5 in tooling stock, so 5 comes from common stock. WL002's 30
        // comes wholly from its 100 common. Both are on one transfer of type 4K.
        assertEquals(Arrays.asList("MWL001 5.00", "MWL002 30.00"), transferred());
        assertEquals(1, Fixtures.count("select * from ic_special_h where cbilltypecode = '4K'"));
        assertEquals(Arrays.asList("WL003 5.00 工装库"), column("select concat(cmaterialcode, ' ',"
            + " cast(cast(num as decimal(10, 2)) as varchar), ' ', warehouse) from mm_operation_purchase where pk_operation = ?", key));
        assertEquals(Arrays.asList("WL001 5.00", "WL002 30.00"), column("select concat(cmaterialcode, ' ',"
            + " cast(cast(num as decimal(10, 2)) as varchar)) from mm_operation_transfer where pk_operation = ?"
            + " and outwarehouse = '公共库' and inwarehouse = '工装库' order by 1", key));

        assertEquals(1, listed().length);
        assertEquals(key, listed()[0].getParentVO().getAttributeValue("pk_operation"));
        assertEquals(3, listed()[0].getTableVO("mm_operation_demand").length);

        // An unknown project gives the no-data message and adds no second bill.
        analyse("工装", "XM009");
        assertEquals("生产总订单和材料采购单没有符合条件的数据!", lastMessage());
        assertEquals(1, Fixtures.count("select * from mm_operation"));
    }

    @Test
    public void oneStockType() throws Exception {
        sources();
        material("A", 10, 15, 0);
        material("B", 10, 4, 0);
        material("C", 10, 0, 15);
        material("D", 10, 0, 4);
        analyse("工装", "XM001");

        // A needs 10 with 15 in tooling: one line matching 10, 0 left and stock 15. B has 4: it
        // matches 4 with 6 left, and the 6 are bought.
        assertEquals(Arrays.asList("库存量_工装库 工装库 - 10.00 10.00 0.00 15.00"), balance("A"));
        assertEquals(Arrays.asList("库存量_工装库 工装库 - 4.00 4.00 6.00 4.00",
            "库存量_工装库 工装库 采购 6.00 6.00 0.00 0.00"), balance("B"));
        assertEquals(0, Fixtures.count("select * from mm_operation_balance where pk_operation is null"));
        // C's 10 are all transferred from 15 in common, and a zero tooling line remains. D
        // transfers its 4 and buys the remaining 6.
        assertEquals(Arrays.asList("库存量_公共库 公共库 转库 10.00 10.00 0.00 15.00",
            "库存量_工装库 工装库 - - 0.00 0.00 0.00"), balance("C"));
        assertEquals(Arrays.asList("库存量_公共库 公共库 转库 4.00 4.00 6.00 4.00",
            "库存量_工装库 工装库 采购 6.00 6.00 0.00 0.00"), balance("D"));
        assertEquals(Arrays.asList("MC 10.00", "MD 4.00"), transferred());
        assertEquals(Arrays.asList("MB 6.00 JOB1", "MD 6.00 JOB1"), purchased());
    }

    @Test
    public void bothStockTypesToolingFirst() throws Exception {
        sources();
        material("E", 10, 15, 5);
        material("F", 10, 4, 8);
        material("G", 10, 4, 5);
        analyse("工装", "XM001");

        // E is covered by tooling stock alone, so common stock is not touched and no supply type
        // is set.
        assertEquals(Arrays.asList("- 工装库 - 10.00 10.00 0.00 15.00"), balance("E"));
        // F matches 4 from tooling and transfers the other 6 from 8 in common. G matches 4,
        // transfers all 5 of common and buys the last 1.
        assertEquals(Arrays.asList("库存量_公共库 公共库 转库 6.00 6.00 0.00 8.00",
            "库存量_工装库 工装库 - 4.00 4.00 6.00 4.00"), balance("F"));
        assertEquals(Arrays.asList("库存量_公共库 公共库 转库 5.00 5.00 1.00 5.00",
            "库存量_工装库 工装库 - 4.00 4.00 6.00 4.00", "库存量_工装库 工装库 采购 1.00 1.00 0.00 0.00"), balance("G"));
        assertEquals(Arrays.asList("MF 6.00", "MG 5.00"), transferred());
        assertEquals(Arrays.asList("MG 1.00 JOB1"), purchased());
    }

    @Test
    public void noStockBuysTheDemand() throws Exception {
        sources();
        material("H", 10, 0, 0);
        analyse("工装", "XM001");

        // H has no stock, so all 10 are bought. Its execute quantity is not cast, so it shows
        // unrounded. A common-stock line with no material and 0 is also written, and no transfer
        // head exists.
        assertEquals(Arrays.asList("库存量_工装库 工装库 采购 10.00000000 10.00 0.00 0.00"), balance("H"));
        assertEquals(1, Fixtures.count("select * from mm_operation_balance where cmaterialcode is null"
            + " and supplytype = '库存量_公共库' and warehouse = '公共库' and num = 0 and matchnum = '0.00'"));
        assertEquals(Arrays.asList("MH 10.00 JOB1"), purchased());
        assertEquals(0, Fixtures.count("select * from ic_special_h"));
        assertEquals(1, Fixtures.count("select * from mm_operation_purchase where cmaterialcode = 'H' and num = 10"));
    }

    @Test
    public void stockEqualToTheDemandLeavesNoZeroLine() throws Exception {
        sources();
        material("I", 10, 10, 0);
        material("J", 10, 0, 10);
        material("K", 10, 10, 5);
        material("L", 10, 4, 6);
        analyse("工装", "XM001");

        assertEquals(Arrays.asList("MJ 10.00", "ML 6.00"), transferred());
        assertEquals(Arrays.asList(), purchased());
    }

    @Test
    public void demandLinesOfOneMaterialShareItsStock() throws Exception {
        sources();
        material("X", 10, 12, 5);
        Fixtures.exec("insert into po_demand_b (pk_demand_b, pk_demand, prjcode, cmaterialcode, num)"
            + " values ('DX', 'DEM', 'XM001', 'X', 10)");
        analyse("工装", "XM001");

        // X needs 20 (10 issue + 10 demand) against 12 tooling and 5 common, so it transfers 5 and
        // buys 20 - 12 - 5 = 3.
        assertEquals(Arrays.asList("MX 5.00"), transferred());
        assertEquals(Arrays.asList("MX 3.00 JOB1"), purchased());
    }

    @Test
    public void runKeepsToTheLoginCorp() throws Exception {
        // Changes the login corp's unit code and adds a manage document of corp 1002 for BY. All
        // bills are still written for 1001, and Y uses its 1001 document MY.
        ClientEnvironment.getInstance().getCorporation().setAttributeValue("unitcode", "GS01");
        sources();
        Fixtures.exec("insert into bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) values ('AY', 'BY', '1002')");
        material("Y", 10, 0, 4);
        analyse("工装", "XM001");

        assertEquals(1, listed().length);
        assertEquals("1001", Fixtures.value("select pk_corp from mm_operation"));
        assertEquals("1001", Fixtures.value("select pk_corp from po_praybill_h"));
        assertEquals("1001", Fixtures.value("select pk_corp from ic_special_h"));
        assertEquals(Arrays.asList("MY 4.00"), transferred());
        assertEquals(Arrays.asList("MY 6.00 JOB1"), purchased());
    }

    @Test
    public void failedTransferRemovesTheRequisitionAndPurchaseRows() throws Exception {
        sources();
        material("P", 10, 0, 0);
        material("Q", 10, 0, 15);
        // Removing Q's manage document makes its transfer fail. The requisition and purchase rows
        // written for P are then removed, and no operation bill remains.
        Fixtures.exec("delete from bd_invmandoc where pk_invbasdoc = 'BQ'");
        analyse("工装", "XM001");

        assertEquals("U8C物料code不存在:BQ", lastMessage());
        assertEquals(0, Fixtures.count("select * from po_praybill_h"));
        assertEquals(0, Fixtures.count("select * from po_praybill_b"));
        assertEquals(0, Fixtures.count("select * from mm_operation_purchase"));
        assertEquals(0, Fixtures.count("select * from mm_operation"));
    }
}
