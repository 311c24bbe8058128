/*
 * Top panel for the order frame that keeps its owner cast to OrderTestUI; constructing it with any
 * other frame throws ClassCastException.
 */
package u8c.ui.mmpac.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.TopPanel;
import nc.ui.pub.beans.UILabel;
import nc.ui.pub.beans.UITextField;

@SuppressWarnings("all")       
public class OrderTopPanel extends TopPanel {
	

	private UILabel lyeartotal = null;
	private UITextField fyeartotal = null;

	private static final long serialVersionUID = 1L;

	OrderTestUI frameUI = null;


	public OrderTopPanel(FrameUI parentUI) {
		super(parentUI);
		frameUI = (OrderTestUI) parentUI;
	}

}
