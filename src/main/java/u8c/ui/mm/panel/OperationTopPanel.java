/*
 * Top panel that keeps its frame as an OperationTestUI; the constructor's cast throws
 * ClassCastException for any other FrameUI.
 */
package u8c.ui.mm.panel;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.TopPanel;
import nc.ui.pub.beans.UILabel;
import nc.ui.pub.beans.UITextField;

public class OperationTopPanel extends TopPanel{
    private UILabel lyeartotal = null;// 年薪——标签
    private UITextField  fyeartotal = null;// 年薪
    private static final long serialVersionUID = 1L;
    OperationTestUI frameUI = null;
    public OperationTopPanel(FrameUI parentUI) {
        super(parentUI);
        frameUI = (OperationTestUI)parentUI;
    }
}
