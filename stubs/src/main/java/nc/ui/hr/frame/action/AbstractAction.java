/*
 * Stand-in for the host platform's frame command: run by the toolbar button it is registered for
 * (validate(), then execute()). It reaches the frame, its main panel, left panel and data model,
 * and the frame's message texts (getResource).
 */
package nc.ui.hr.frame.action;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.LeftPanel;
import nc.ui.hr.frame.MainPanel;
import nc.ui.hr.frame.impl.MainBillCardPanel;
import nc.ui.hr.frame.impl.MainBillListPanel;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.hr.frame.model.BillDataModel;
import nc.vo.pub.ValidationException;

public abstract class AbstractAction {

    private static final Map<String, String> TEXTS = new HashMap<String, String>();

    static {
        TEXTS.put("UPPnc_hr_ui_frame-000123", "刷新完成");
        TEXTS.put("UPPnc_hr_ui_frame-000124", "没有查询到符合条件的数据");
        TEXTS.put("UPPnc_hr_ui_frame-000206", "查询完成，共{0}条");
    }

    private final FrameUI frameUI;

    public AbstractAction(FrameUI frameUI) {
        this.frameUI = frameUI;
    }

    public FrameUI getFrameUI() {
        return frameUI;
    }

    public MainPanel getMainPanel() {
        return frameUI.getMainPanel();
    }

    public LeftPanel getLeftPanel() {
        return frameUI.getLeftPanel();
    }

    public BillDataModel getDataModel() {
        return frameUI.getDataModel();
    }

    public boolean validate() throws ValidationException {
        return true;
    }

    public abstract void execute() throws Exception;

    public String getResource(String module, String id) {
        String text = TEXTS.get(id);
        return text == null ? id : text;
    }

    public String getResource(String module, String id, String[] params) {
        return MessageFormat.format(getResource(module, id), (Object[]) params);
    }

    /** The card view of the main panel, or null. */
    MainBillCardPanel card() {
        MainPanel main = getMainPanel();
        if (main instanceof MainBillMgrPanel) {
            return ((MainBillMgrPanel) main).getMainBillCardPanel();
        }
        return main instanceof MainBillCardPanel ? (MainBillCardPanel) main : null;
    }

    /** The list view of the main panel, or null. */
    MainBillListPanel list() {
        MainPanel main = getMainPanel();
        if (main instanceof MainBillMgrPanel) {
            return ((MainBillMgrPanel) main).getMainBillListPanel();
        }
        return main instanceof MainBillListPanel ? (MainBillListPanel) main : null;
    }

    void showView(String name) {
        if (getMainPanel() instanceof MainBillMgrPanel) {
            ((MainBillMgrPanel) getMainPanel()).show(name);
        }
    }
}
