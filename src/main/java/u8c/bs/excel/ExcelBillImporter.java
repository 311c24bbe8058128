/*
 * The plain half of ExcelFileProcess: writes a blank workbook that ships as a resource, and reads
 * a filled one into aggregates that it saves through the batch action its key names.
 * Layout: the first sheet holds head rows, the second body rows; the first row of each sheet names
 * the VO attribute of each column; an "id" column on both links body rows to their head.
 */
package u8c.bs.excel;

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

public class ExcelBillImporter {

    private static final String ID = "id";

    /** Per key: batch action, aggregate, head VO and body VO classes. */
    private static final Map<String, Class<?>[]> IMPORTS = new HashMap<String, Class<?>[]>();
    static {
        IMPORTS.put("mmpac.order.importinsert", new Class<?>[] {OrderImportInsertAction.class,
                ExAggOrderMainVO.class, OrderMainVO.class, OrderInVO.class});
        IMPORTS.put("mmpac.mytest.importinsert", new Class<?>[] {DemanImportInsertAction.class,
                AggDemandVO.class, DemandVO.class, DemandBVO.class});
    }

    /** Copies the workbook at the resource path (e.g. mmpac/材料采购单.xlsx) to the target file. */
    public static void writeDefaultFile(String path, File target) throws IOException {
        InputStream in = ExcelBillImporter.class.getClassLoader().getResourceAsStream(path);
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
    public static int importFile(String key, File file) throws Exception {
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
    public static AggregatedValueObject[] readBills(Workbook workbook, Class<?> aggClass, Class<?> headClass,
            Class<?> bodyClass) throws Exception {
        Map<String, CircularlyAccessibleValueObject> heads = new LinkedHashMap<String, CircularlyAccessibleValueObject>();
        Map<String, List<CircularlyAccessibleValueObject>> bodies = new HashMap<String, List<CircularlyAccessibleValueObject>>();
        for (Object[] row : readRows(workbook, 0, headClass)) {
            if (heads.put((String) row[0], (CircularlyAccessibleValueObject) row[1]) != null) {
                throw new BusinessException("表头id重复: " + row[0]);
            }
            bodies.put((String) row[0], new ArrayList<CircularlyAccessibleValueObject>());
        }
        for (Object[] row : readRows(workbook, 1, bodyClass)) {
            List<CircularlyAccessibleValueObject> list = bodies.get(row[0]);
            if (list == null) {
                throw new BusinessException("表体id在表头中不存在: " + row[0]);
            }
            list.add((CircularlyAccessibleValueObject) row[1]);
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

    /** The sheet's rows that are not blank, as {id text, VO}. */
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
            if (id == null || id.isEmpty()) {
                throw new BusinessException("第" + (index + 1) + "页第" + (r + 1) + "行没有id");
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
