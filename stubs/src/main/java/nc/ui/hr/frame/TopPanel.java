/*
 * Stand-in for the host platform's top panel of a frame: a strip above the main panel that a node
 * may fill.
 */
package nc.ui.hr.frame;

import nc.ui.pub.beans.UIPanel;

public class TopPanel extends UIPanel {

    private static final long serialVersionUID = 1L;

    public TopPanel(FrameUI parentUI) {
    }
}
