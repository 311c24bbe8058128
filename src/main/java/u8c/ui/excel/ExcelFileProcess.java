/*
 * Export and import of bills as Excel workbooks: asks for the file, then hands the work to
 * ExcelBillImporter (the blank workbook that ships as a resource; reading, building and saving
 * the aggregates through the batch action of the key) and shows the outcome.
 */
package u8c.ui.excel;

import java.io.File;

import javax.swing.filechooser.FileNameExtensionFilter;

import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIFileChooser;

import u8c.bs.excel.ExcelBillImporter;

public class ExcelFileProcess {

    /** Asks where to save and writes there the blank workbook at the resource path. */
    public void downLoadDefaultFile(String path) throws Exception {
        UIFileChooser chooser = new UIFileChooser();
        chooser.setSelectedFile(new File(path.substring(path.lastIndexOf('/') + 1)));
        if (chooser.showSaveDialog(null) != UIFileChooser.APPROVE_OPTION) {
            return;
        }
        File target = chooser.getSelectedFile();
        ExcelBillImporter.writeDefaultFile(path, target);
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
            int saved = ExcelBillImporter.importFile(key, chooser.getSelectedFile());
            MessageDialog.showHintDlg(null, "提示", "导入成功: " + saved + " 张单据");
        } catch (Exception e) {
            MessageDialog.showErrorDlg(null, "错误", "导入失败: " + e.getMessage());
        }
    }
}
