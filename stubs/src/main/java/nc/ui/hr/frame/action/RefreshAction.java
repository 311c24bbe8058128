/*
 * Stand-in for the host platform's refresh command: the query again with the condition the data
 * model kept from the last query; with none kept, the bills the list shows read again by key.
 */
package nc.ui.hr.frame.action;

import nc.ui.hr.frame.FrameUI;

public class RefreshAction extends QueryAction {

    public RefreshAction(FrameUI frameUI) {
        super(frameUI, true);
    }
}
