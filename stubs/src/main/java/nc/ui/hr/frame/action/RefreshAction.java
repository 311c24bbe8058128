/*
 * Stand-in for the host platform's refresh command: the query again with the condition the data
 * model kept from the last query.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;

public class RefreshAction extends QueryAction {

    public RefreshAction(FrameUI frameUI) {
        super(frameUI, true);
    }
}
