/*
 * Top panel for the demand frame that keeps its parent as a DemandTestUI.
 */
package u8c.ui.mytest.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.TopPanel;
import nc.ui.pub.beans.UILabel;
import nc.ui.pub.beans.UITextField;

public class DemandTopPanel extends TopPanel {
    private UILabel lyeartotal = null;

    private UITextField fyeartotal = null;

    private static final long serialVersionUID = 1L;

    DemandTestUI frameUI = null;

    public DemandTopPanel(FrameUI parentUI) {
        super(parentUI);
        // Throws ClassCastException if given any other FrameUI.
        frameUI = (DemandTestUI) parentUI;
    }


}
