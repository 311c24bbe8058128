/*
 * Export and import of bills as Excel workbooks. downLoadDefaultFile asks where to save and writes
 * there the blank workbook that ships as a resource; importExcelData asks for a filled workbook,
 * builds the aggregates and saves them through the batch action that the key names, then shows
 * how many bills were saved, or the error.
 * Layout: the first sheet holds head rows, the second body rows; the first row of each sheet names
 * the VO attribute of each column; an "id" column on both links body rows to their head.
 */
package u8c.ui.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.filechooser.FileNameExtensionFilter;

import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIFileChooser;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import u8c.bs.action.save.AbstractBatchSaveAggVOAction;
import u8c.impl.DemanImportInsertAction;
import u8c.impl.mmpac.mmpac.OrderImportInsertAction;
import u8c.vo.AggDemandVO;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;
import u8c.vo.ExAggOrderMainVO;
import u8c.vo.OrderInVO;
import u8c.vo.OrderMainVO;

public class ExcelFileProcess {

    private static final String ID = "id";

    /** Per key: batch action, aggregate, head VO and body VO classes. */
    private static final Map<String, Class<?>[]> IMPORTS = new HashMap<String, Class<?>[]>();
    static {
        IMPORTS.put("mmpac.order.importinsert", new Class<?>[] {OrderImportInsertAction.class,
                ExAggOrderMainVO.class, OrderMainVO.class, OrderInVO.class});
        IMPORTS.put("mmpac.mytest.importinsert", new Class<?>[] {DemanImportInsertAction.class,
                AggDemandVO.class, DemandVO.class, DemandBVO.class});
    }

    /** Asks where to save and writes there the blank workbook at the resource path. */
    public void downLoadDefaultFile(String path) throws Exception {
        UIFileChooser chooser = new UIFileChooser();
        chooser.setSelectedFile(new File(path.substring(path.lastIndexOf('/') + 1)));
        if (chooser.showSaveDialog(null) != UIFileChooser.APPROVE_OPTION) {
            return;
        }
        File target = chooser.getSelectedFile();
        writeDefaultFile(path, target);
        MessageDialog.showHintDlg(null, "提示", "已导出: " + target.getAbsolutePath());
    }

    /** Asks for a workbook and saves its bills through the batch action that the key names. */
    public void importExcelData(String key) throws Exception {
        UIFileChooser chooser = new UIFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Excel文件", "xls", "xlsx"));
        if (chooser.showOpenDialog(null) != UIFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null) {
            return;
        }
        try {
            int saved = importFile(key, chooser.getSelectedFile());
            MessageDialog.showHintDlg(null, "提示", "导入成功: " + saved + " 张单据");
        } catch (Exception e) {
            MessageDialog.showErrorDlg(null, "错误", "导入失败: " + e.getMessage());
        }
    }

    /** Copies the workbook at the resource path (e.g. mmpac/材料采购单.xlsx) to the target file. */
    private static void writeDefaultFile(String path, File target) throws IOException {
        InputStream in = ExcelFileProcess.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IOException("no workbook " + path);
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Reads the workbook, saves its bills through the key's batch action; returns how many. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int importFile(String key, File file) throws Exception {
        Class<?>[] classes = IMPORTS.get(key);
        if (classes == null) {
            throw new BusinessException("unknown import " + key);
        }
        AggregatedValueObject[] bills;
        try (InputStream in = new FileInputStream(file); Workbook workbook = WorkbookFactory.create(in)) {
            bills = readBills(workbook, classes[1], classes[2], classes[3]);
        }
        AbstractBatchSaveAggVOAction action = (AbstractBatchSaveAggVOAction) classes[0].newInstance();
        Object[] saved = action.batchSave(bills);
        return saved == null ? 0 : saved.length;
    }

    /** Builds one aggregate per head row, its children an array of the body VO class. */
    private static AggregatedValueObject[] readBills(Workbook workbook, Class<?> aggClass, Class<?> headClass,
            Class<?> bodyClass) throws Exception {
        Map<String, CircularlyAccessibleValueObject> heads = new LinkedHashMap<String, CircularlyAccessibleValueObject>();
        Map<String, List<CircularlyAccessibleValueObject>> bodies = new HashMap<String, List<CircularlyAccessibleValueObject>>();
        for (Object[] row : readRows(workbook, 0, headClass)) {
            heads.put((String) row[0], (CircularlyAccessibleValueObject) row[1]);
            bodies.put((String) row[0], new ArrayList<CircularlyAccessibleValueObject>());
        }
        for (Object[] row : readRows(workbook, 1, bodyClass)) {
            List<CircularlyAccessibleValueObject> list = bodies.get(row[0]);
            if (list != null) {
                list.add((CircularlyAccessibleValueObject) row[1]);
            }
        }
        AggregatedValueObject[] bills = (AggregatedValueObject[]) Array.newInstance(aggClass, heads.size());
        int i = 0;
        for (Map.Entry<String, CircularlyAccessibleValueObject> head : heads.entrySet()) {
            List<CircularlyAccessibleValueObject> list = bodies.get(head.getKey());
            bills[i] = (AggregatedValueObject) aggClass.newInstance();
            bills[i].setParentVO(head.getValue());
            bills[i].setChildrenVO(list.toArray((CircularlyAccessibleValueObject[]) Array.newInstance(bodyClass, list.size())));
            i++;
        }
        return bills;
    }

    /** The sheet's rows that are not blank, as {id text, VO}; body rows whose id has no head are left out. */
    private static List<Object[]> readRows(Workbook workbook, int index, Class<?> voClass) throws Exception {
        List<Object[]> rows = new ArrayList<Object[]>();
        if (workbook.getNumberOfSheets() <= index) {
            return rows;
        }
        Sheet sheet = workbook.getSheetAt(index);
        Row first = sheet.getRow(sheet.getFirstRowNum());
        if (first == null) {
            return rows;
        }
        DataFormatter formatter = new DataFormatter();
        FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
        List<String> names = new ArrayList<String>();
        for (int c = 0; c < first.getLastCellNum(); c++) {
            names.add(formatter.formatCellValue(first.getCell(c)).trim());
        }
        for (int r = first.getRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
            Row row = sheet.getRow(r);
            if (row == null || isBlank(row, names.size(), formatter, evaluator)) {
                continue;
            }
            CircularlyAccessibleValueObject vo = (CircularlyAccessibleValueObject) voClass.newInstance();
            String id = null;
            for (int c = 0; c < names.size(); c++) {
                String name = names.get(c);
                Cell cell = row.getCell(c);
                if (ID.equalsIgnoreCase(name)) {
                    id = formatter.formatCellValue(cell, evaluator).trim();
                    continue;
                }
                Class<?> type = vo.getAttributeType(name);
                if (type == String.class) {
                    vo.setAttributeValue(name, formatter.formatCellValue(cell, evaluator));
                } else if (type != null) {
                    vo.setAttributeValue(name, value(cell, formatter, evaluator));
                }
            }
            rows.add(new Object[] {id, vo});
        }
        return rows;
    }

    /** A number as plain text, a date cell as yyyy-MM-dd, other cells as their text. */
    private static Object value(Cell cell, DataFormatter formatter, FormulaEvaluator evaluator) {
        if (cell == null) {
            return null;
        }
        CellType type = cell.getCellType() == CellType.FORMULA ? evaluator.evaluateFormulaCell(cell) : cell.getCellType();
        if (type == CellType.NUMERIC) {
            if (DateUtil.isCellDateFormatted(cell)) {
                return new SimpleDateFormat("yyyy-MM-dd").format(cell.getDateCellValue());
            }
            return BigDecimal.valueOf(cell.getNumericCellValue()).toPlainString();
        }
        return formatter.formatCellValue(cell, evaluator).trim();
    }

    private static boolean isBlank(Row row, int width, DataFormatter formatter, FormulaEvaluator evaluator) {
        for (int c = 0; c < width; c++) {
            if (!formatter.formatCellValue(row.getCell(c), evaluator).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
