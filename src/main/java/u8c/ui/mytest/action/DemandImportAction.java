/*
 * Import command that delegates entirely to ExcelFileProcess.importExcelData with a fixed
 * identifier string. No frame or data-model state is read or changed here.
 */
package u8c.ui.mytest.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;

import u8c.ui.excel.ExcelFileProcess;

public class DemandImportAction extends AbstractAction{

	public DemandImportAction(FrameUI frameUI) {
        super(frameUI);
    }

	@Override
	public void execute() throws Exception {
		new ExcelFileProcess().importExcelData("mmpac.mytest.importinsert");
	}

}
