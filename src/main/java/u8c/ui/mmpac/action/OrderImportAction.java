/*
 * Import button that hands the whole import to ExcelFileProcess.importExcelData under the key
 * mmpac.order.importinsert. The private helpers pick an .xls or .xlsx file and check required head
 * columns of a sheet row by row. getXSSFCellValue turns cells into Java values. Excel date cells
 * reach it as numbers, which DoubleToDate turns into a Date.
 */
package u8c.ui.mmpac.action;

import java.awt.Component;
import java.io.File;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.pub.beans.UIFileChooser;
import nc.vo.pub.lang.UFDouble;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFSheet;

import u8c.ui.excel.ExcelFileProcess;

/**
 * 总订单导入
 *
 */
public class OrderImportAction extends AbstractAction {
	
	public OrderImportAction(FrameUI frameUI) {
		super(frameUI);
	}

	@Override
	public void execute() throws Exception {
		    new ExcelFileProcess().importExcelData("mmpac.order.importinsert");
	}
	
	private String openFile() {
		UIFileChooser fileDlg = new UIFileChooser();
		FileSystemView fsv = FileSystemView.getFileSystemView(); // 用来获取桌面路径
		fileDlg.setCurrentDirectory(fsv.getHomeDirectory());
		// 只显示目录和Excel文件
		fileDlg.setFileFilter(new FileFilter() {
			@Override
			public boolean accept(File f) {
				// Directories stay visible so the user can navigate, and names are matched
				// case-insensitively, so REPORT.XLSX is accepted.
				if (f.isDirectory()
						|| (f.getName().toLowerCase().endsWith("xls") || f
								.getName().toLowerCase().endsWith("xlsx"))) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public String getDescription() {
				return "Excel文件";
			}
		});

		// Cancel or close returns null; getBillUI always returns null, so the dialog has no owner
		// component.
		int result = fileDlg.showOpenDialog(this.getBillUI());
		if (result != UIFileChooser.APPROVE_OPTION) {
			return null;
		}
		File file = fileDlg.getSelectedFile();
		if (file == null || file.getName().equals("")) {
			JOptionPane.showMessageDialog(this.getBillUI(), "选择要导入的excel文件");
			return null;
		}
		return file.getAbsolutePath();
	}
	
	private Component getBillUI() {
		return null;
	}
	// 检验表头非空字段
	private String checkXSSFHead(XSSFSheet headsheet)throws Exception {
		int headrowCount = headsheet.getLastRowNum();
		StringBuffer errmsg = new StringBuffer();
		// Starts at row 1 so the header row 0 is skipped, and runs through getLastRowNum
		// inclusive.
		for (int i = 1; i <= headrowCount; i++) {
			Boolean empty = false;
			StringBuffer msg = new StringBuffer();
			msg.append("第" + i + "行");
			// Required columns are 0, 2, 3, 4 and 11; null or empty text counts as missing.
			Object id = getXSSFCellValue(headsheet.getRow(i).getCell(0));//获取id
			if (id == null || id.toString().equals("")) {
				msg.append("id、");
				empty = true;
			}
			Object pk_corp = getXSSFCellValue(headsheet.getRow(i).getCell(2));// 获取生产组织
			if (pk_corp == null || pk_corp.toString().equals("")) {
				msg.append("生产组织、");
				empty = true;
			}
			// 获取单据号
			Object vbillno = getXSSFCellValue(headsheet.getRow(i).getCell(3));
			if (vbillno == null || vbillno.toString().equals("")) {
				msg.append("单据号、");
				empty = true;
			}
			Object dbilldate = getXSSFCellValue(headsheet.getRow(i).getCell(4));
			if (dbilldate == null || dbilldate.toString().equals("")) {
				msg.append("单据日期、");
				empty = true;
			}
			Object pk_proposer = getXSSFCellValue(headsheet.getRow(i).getCell(11));
			if (pk_proposer == null || pk_proposer.toString().equals("")) {
				msg.append("制单人、");
				empty = true;
			}
			
			
			
			// Removes the trailing 、 and closes the message, so row 2 missing id and 制单人 gives
			// 第2行id、制单人为空; and an empty result means every row passed.
			if (empty) {// 返回空
				msg.delete(msg.length() - 1, msg.length());
				msg.append("为空;");
				errmsg.append(msg.toString());
			}

		}
		return errmsg.toString();
	}
	
	public Object getXSSFCellValue(XSSFCell cell) {
		if (cell == null)
			return null;
		String strval = null;
		switch (cell.getCellType()) {
		case NUMERIC: // 数字
			double value = cell.getNumericCellValue();
			// Whole numbers come back as Integer, so 3.0 becomes 3, while 3.5 becomes UFDouble
			// 3.5; values beyond int range fail this test and also become UFDouble.
			if ((int) value == value)
				return (int) value;
			else
				return new UFDouble(value);
		case STRING: // 字符串
			strval = cell.getStringCellValue();
			// Text is trimmed, and text that is empty or only spaces becomes null, like a blank
			// cell.
			strval = (strval != null && strval.trim().length() >= 1) ? strval
					.trim() : null;
			return strval;
		case FORMULA: // 公式
		// Formula cells return null without evaluating the formula or reading a cached result.
		case BLANK:
			return null;
		case BOOLEAN: // Boolean
			Object bval = cell.getBooleanCellValue();
			if (bval != null) {
				return bval.toString().trim();
			}
			break;
		case ERROR: // 故障
		default:
			break;
		}
		return null;
	}
	
	public static Date DoubleToDate(Double dVal) {
		Date tDate = new Date();
		// getTimezoneOffset gives minutes west of UTC and is taken for the current date. At UTC+8
		// it is -480, so -28,800,000 ms; serial 25570 gives 86,400,000 - 28,800,000 = 57,600,000
		// ms, which is local midnight of 1970-01-02, and a fraction of .5 adds 12 hours.
		long localOffset = tDate.getTimezoneOffset() * 60000; // 获取本地时间偏移值
		// 25569为1970-01-01在Excel日期序列中对应的天数
		tDate.setTime((long) ((dVal.doubleValue() - 25569) * 24 * 3600 * 1000 + localOffset));
		return tDate;
	}

}
