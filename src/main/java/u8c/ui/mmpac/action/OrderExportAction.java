/*
 * Export button that asks ExcelFileProcess to download the default file mmpac/生产总订单.xlsx.
 */
package u8c.ui.mmpac.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;

import u8c.ui.excel.ExcelFileProcess;

/**
 * 总订单导出
 *
 */
public class OrderExportAction extends AbstractAction  {

	public OrderExportAction(FrameUI frameUI) {
		super(frameUI);
	}

	@Override
	public void execute() throws Exception {
			new ExcelFileProcess().downLoadDefaultFile("mmpac/生产总订单.xlsx");
	}

}
