/*
 * Export command that ignores the current data and asks ExcelFileProcess to download one fixed
 * default workbook by its relative resource path.
 */
package u8c.ui.mytest.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;

import u8c.ui.excel.ExcelFileProcess;

public class DemandExportAction extends AbstractAction{

	public DemandExportAction(FrameUI frameUI) {
        super(frameUI);
    }

	@Override
	public void execute() throws Exception {
		new ExcelFileProcess().downLoadDefaultFile("mmpac/材料采购单.xlsx");
	}

}
