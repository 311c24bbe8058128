/*
 * Presses the Excel export (23) and import (25) buttons of the demand and order nodes, with
 * UIFileChooser answering headlessly with a file set beforehand. Export is checked by reading the
 * written workbook with POI. Import is checked by first writing a two-sheet workbook: heads on the
 * first sheet, bodies on the second, joined by the id column. The shown message and the database
 * rows are then checked. setUp opens the demand node and seeds a job type, project XM001 of that
 * type and inventory WL001. openOrderNode replaces the open node with the order node.
 */
package u8c.ui.excel;

import static host.Fixtures.count;
import static host.Fixtures.exec;
import static host.Fixtures.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.ClientLauncher;
import host.Fixtures;
import nc.ui.hr.frame.FrameUI;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIFileChooser;
import nc.vo.pub.SuperVO;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;
import u8c.vo.OrderInVO;
import u8c.vo.OrderMainVO;

/** Export (23) and import (25) of the demand and order nodes, with the files chosen by the test. */
public class ExcelFileProcessTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Column 0 of both sheets is id; a body row belongs to the head row with the same id value.
     */
    private static final String[] DEMAND_HEAD = {"id", "vbillcode", "pk_corp", "dbilldate"};
    private static final String[] DEMAND_BODY = {"id", "prjcode", "prjname", "prjtypecode", "prjtypename",
        "cmaterialcode", "cmaterialname", "num"};

    private FrameUI ui;

    @Before
    public void setUp() throws Exception {
        ui = Fixtures.openNode("u8c.ui.mytest.panel.DemandTestUI");
        // The import expects body rows to find XM001 and WL001 here; the type name 工装 is checked
        // on saved rows.
        exec("insert into bd_jobtype (pk_jobtype, jobtypecode, jobtypename) values ('T1', 'JT01', '工装')");
        exec("insert into bd_jobbasfil (pk_jobbasfil, jobcode, jobname, pk_jobtype) values ('J1', 'XM001', '项目一', 'T1')");
        exec("insert into bd_invbasdoc (pk_invbasdoc, invcode, invname) values ('I1', 'WL001', '钢板')");
    }

    @After
    public void tearDown() throws Exception {
        Fixtures.closeNode(ui);
    }

    private void openOrderNode() throws Exception {
        // Disposes the current node's window on the event thread. From then on ui is the order
        // node, which tearDown closes.
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(ui).dispose());
        ui = ClientLauncher.open("u8c.ui.mmpac.panel.OrderTestUI");
    }

    /**
     * The newest entry of the shown messages is last. The call fails with an index error if no
     * message was shown.
     */
    private String lastMessage() {
        List<String> shown = MessageDialog.shown();
        return shown.get(shown.size() - 1);
    }

    /** Export: each node writes its blank workbook; its columns are id and VO attributes. */
    @Test
    public void exportWritesBlankWorkbooks() throws Exception {
        // The chosen file is set before the click, so the export writes there without a dialog.
        File file = new File(folder.getRoot(), "材料采购单.xlsx");
        UIFileChooser.setHeadlessFile(file);
        assertTrue(ui.getBtnManager().click(23));
        checkBlank(file, new DemandVO(), new DemandBVO());
        File orders = new File(folder.getRoot(), "生产总订单.xlsx");
        UIFileChooser.setHeadlessFile(orders);
        openOrderNode();
        assertTrue(ui.getBtnManager().click(23));
        checkBlank(orders, new OrderMainVO(), new OrderInVO());
    }

    /**
     * Each of the first two sheets must hold only a header row whose first cell is id. Every other
     * header must be an attribute with a type on the head VO for sheet 0 and the body VO for sheet
     * 1.
     */
    private void checkBlank(File file, SuperVO head, SuperVO body) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(new FileInputStream(file))) {
            SuperVO[] vos = {head, body};
            for (int s = 0; s < 2; s++) {
                Sheet sheet = workbook.getSheetAt(s);
                assertEquals(0, sheet.getLastRowNum());
                Row row = sheet.getRow(0);
                assertEquals("id", row.getCell(0).getStringCellValue());
                for (int c = 1; c < row.getLastCellNum(); c++) {
                    assertNotNull(file + " " + c, vos[s].getAttributeType(row.getCell(c).getStringCellValue()));
                }
            }
        }
    }

    /** Demand import: two demand bills with body rows are saved free (8) through ValidateRule. */
    @Test
    public void importsDemandBills() throws Exception {
        // XQ001 (id 1) gets rows of 3 and 2, and XQ002 (id 2) gets one row of 4.5, as checked
        // below.
        UIFileChooser.setHeadlessFile(workbook(DEMAND_HEAD,
            new Object[][] {{1, "XQ001", "1001", "2024-05-06"}, {2, "XQ002", "1001", "2024-05-07"}},
            DEMAND_BODY, new Object[][] {demandRow(1, "XM001", "WL001", 3), demandRow(2, "XM001", "WL001", 4.5),
                demandRow(1, "XM001", "WL001", 2)}));
        assertTrue(ui.getBtnManager().click(25));
        assertEquals("导入成功: 2 张单据", lastMessage());
        assertEquals(2, count("select * from po_demand where billstatus = 8 and pk_corp = '1001'"));
        assertEquals("2024-05-07", value("select dbilldate from po_demand where vbillcode = 'XQ002'"));
        assertEquals(2, count("select b.pk_demand_b from po_demand_b b join po_demand h on h.pk_demand = b.pk_demand"
            + " where h.vbillcode = 'XQ001' and b.prjtypename = '工装'"));
        // Compared with compareTo, so 4.5 matches whatever scale the column stores.
        assertEquals(0, new java.math.BigDecimal("4.5").compareTo((java.math.BigDecimal) value(
            "select b.num from po_demand_b b join po_demand h on h.pk_demand = b.pk_demand where h.vbillcode = 'XQ002'")));
    }

    /** ValidateRule: an unknown project or inventory, or a bill code present, refuses the whole file. */
    @Test
    public void validateRuleRefusesAndNothingIsSaved() throws Exception {
        // XQ009 already exists, so the third case is a repeated bill code; this row is the one
        // main row counted after each refusal.
        exec("insert into po_demand (pk_demand, vbillcode) values ('D0', 'XQ009')");
        // Each case gives the second bill's code, project, inventory and the message suffix
        // expected; the repeated-code case expects an empty suffix. The first bill is always
        // valid, so zero body rows shows the whole file is refused.
        Object[][] refused = {{"XQ002", "XM999", "WL001", "XM999?"}, {"XQ002", "XM001", "WL999", "WL999?"},
            {"XQ009", "XM001", "WL001", ""}};
        for (Object[] bad : refused) {
            UIFileChooser.setHeadlessFile(workbook(DEMAND_HEAD,
                new Object[][] {{1, "XQ001", "1001", "2024-05-06"}, {2, bad[0], "1001", "2024-05-06"}},
                DEMAND_BODY, new Object[][] {demandRow(1, "XM001", "WL001", 1), demandRow(2, (String) bad[1], (String) bad[2], 1)}));
            assertTrue(ui.getBtnManager().click(25));
            assertEquals("导入失败: " + bad[3], lastMessage());
            assertEquals(1, count("select * from po_demand"));
            assertEquals(0, count("select * from po_demand_b"));
        }
    }

    /** Order import: two orders with in rows (bdef1 blank) are saved free (8) through OrderInsertBP. */
    @Test
    public void importsOrders() throws Exception {
        // Head ids here are letters: order a gets one in row and b two, and the null bdef1 cells
        // are left absent.
        UIFileChooser.setHeadlessFile(workbook(new String[] {"id", "busitype", "pk_corp", "vbillno", "dbilldate"},
            new Object[][] {{"a", "s001", "1001", "DD001", "2024-05-06"}, {"b", "s001", "1001", "DD002", "2024-05-06"}},
            new String[] {"id", "cmaterialcode", "cmaterialname", "num", "bdef1"},
            new Object[][] {{"a", "WL001", "钢板", 5, null}, {"b", "WL002", "圆钢", 6, null}, {"b", "WL003", "方钢", 7, null}}));
        // The chooser file set above is still used by the import click on the order node.
        openOrderNode();
        assertTrue(ui.getBtnManager().click(25));
        assertEquals("导入成功: 2 张单据", lastMessage());
        assertEquals(2, count("select * from mmpac_order_main where billstatus = 8"));
        assertEquals(2, count("select i.pk_order_in from mmpac_order_in i join mmpac_order_main m on m.pk_order = i.pk_order"
            + " where m.vbillno = 'DD002'"));
    }

    /**
     * Values follow DEMAND_BODY. Names are filled for the known codes and "?" for unknown ones,
     * and the project type is always JT01/工装.
     */
    private static Object[] demandRow(Object id, String prj, String inv, double num) {
        return new Object[] {id, prj, "XM001".equals(prj) ? "项目一" : "?", "JT01", "工装", inv,
            "WL001".equals(inv) ? "钢板" : "?", num};
    }

    private File workbook(String[] headNames, Object[][] heads, String[] bodyNames, Object[][] bodies) throws Exception {
        // nanoTime makes each name new, since TemporaryFolder.newFile throws when the file already
        // exists; the refusal loop calls this repeatedly.
        File file = folder.newFile("bills" + System.nanoTime() + ".xlsx");
        try (Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            sheet(workbook.createSheet(), headNames, heads);
            sheet(workbook.createSheet(), bodyNames, bodies);
            workbook.write(out);
        }
        return file;
    }

    /**
     * Names go to row 0 and data from row 1. Numbers become numeric cells, strings text cells, and
     * a null leaves the cell uncreated.
     */
    private static void sheet(Sheet sheet, String[] names, Object[][] rows) {
        Row first = sheet.createRow(0);
        for (int c = 0; c < names.length; c++) {
            first.createCell(c).setCellValue(names[c]);
        }
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r + 1);
            for (int c = 0; c < rows[r].length; c++) {
                Object v = rows[r][c];
                if (v instanceof Number) {
                    row.createCell(c).setCellValue(((Number) v).doubleValue());
                } else if (v != null) {
                    row.createCell(c).setCellValue((String) v);
                }
            }
        }
    }
}
