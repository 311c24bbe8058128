/*
 * Export action whose execute has an empty body, so running it changes no data or UI state.
 */
package u8c.ui.mm.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;

/**
 * 
 * 导出
 * 
 *
 * 
 */
@SuppressWarnings("serial")
public class OperationExportAction extends AbstractAction {

	public OperationExportAction(FrameUI frameUI) {
		super(frameUI);
	}

	public void execute() throws Exception {

	}
}
