/*
 * Stand-in for the host platform's toolbar of a frame: buttons added by id (each id the nodes use
 * has a caption), child buttons shown as a menu of their parent, a command registered per id, the
 * order set by adjustButtonOrder, enabled/visible per id. click(id) is what a click on the button
 * does: nothing when the button is disabled or hidden, else validate() and execute() of its
 * command; an exception is shown in an error dialog and the node stays usable.
 */
package nc.ui.hr.frame.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.pub.beans.MessageDialog;
import nc.vo.hr.frame.button.ButtonStateVO;
import nc.vo.pub.BusinessException;

public class BtnManager {

    private static final Map<Integer, String> CAPTIONS = new HashMap<Integer, String>();

    static {
        String[] captions = {"1", "新增", "2", "增行", "7", "取消", "8", "弃审", "14", "删行", "15", "删除",
            "17", "修改", "18", "编辑行", "19", "审核", "23", "导出", "25", "导入", "34", "查询", "39", "刷新",
            "40", "卡片/列表", "41", "保存", "52", "打印", "65", "材料出库", "66", "产成品入库", "68", "其他出库",
            "69", "其他入库", "70", "导入导出", "71", "生成其它出入库", "72", "销售出库", "73", "生成请购单",
            "74", "关闭"};
        for (int i = 0; i < captions.length; i += 2) {
            CAPTIONS.put(Integer.valueOf(captions[i]), captions[i + 1]);
        }
    }

    private static class Btn {
        final int id;
        Integer parent;
        final List<Integer> children = new ArrayList<Integer>();
        boolean enabled = true;
        boolean visible = true;
        AbstractButton view;

        Btn(int id) {
            this.id = id;
        }
    }

    private final FrameUI frameUI;
    private final Map<Integer, Btn> buttons = new LinkedHashMap<Integer, Btn>();
    private final Map<Integer, AbstractAction> commands = new HashMap<Integer, AbstractAction>();
    private int[] order = new int[0];
    private JToolBar toolBar;

    public BtnManager(FrameUI frameUI) {
        this.frameUI = frameUI;
    }

    /** The caption of a button id (67 is the push menu when it has children, else demand analysis). */
    public String getCaption(int id) {
        if (id == 67) {
            return buttons.containsKey(67) && !buttons.get(67).children.isEmpty() ? "下推" : "需求分析";
        }
        String caption = CAPTIONS.get(id);
        return caption == null ? "按钮" + id : caption;
    }

    public void addButtonByID(int id) {
        if (!buttons.containsKey(id)) {
            buttons.put(id, new Btn(id));
        }
    }

    public void addChildButtonsByIDs(int parentID, int[] ids) {
        addButtonByID(parentID);
        for (int id : ids) {
            addButtonByID(id);
            Btn child = buttons.get(id);
            child.parent = parentID;
            if (!buttons.get(parentID).children.contains(id)) {
                buttons.get(parentID).children.add(id);
            }
        }
    }

    public void regCmd(int id, AbstractAction command) {
        commands.put(id, command);
    }

    public AbstractAction getCmdByID(int id) {
        return commands.get(id);
    }

    public void adjustButtonOrder(int[] ids) {
        order = ids.clone();
    }

    public void setButtonEnabled(int id, boolean enabled) {
        Btn btn = buttons.get(id);
        if (btn != null) {
            btn.enabled = enabled;
            sync(btn);
        }
    }

    public void setButtonVisiable(int id, boolean visible) {
        Btn btn = buttons.get(id);
        if (btn != null) {
            btn.visible = visible;
            sync(btn);
        }
    }

    public boolean isButtonEnabled(int id) {
        Btn btn = buttons.get(id);
        return btn != null && btn.enabled && btn.visible && (btn.parent == null || buttons.get(btn.parent).visible);
    }

    /** Applies a state's layout: enable list enabled, visible list shown disabled, invisible list hidden, others disabled. */
    public void applyState(ButtonStateVO stateVO) {
        for (Btn btn : buttons.values()) {
            btn.enabled = contains(stateVO.getEnableBtnIDs(), btn.id);
            btn.visible = !contains(stateVO.getInvisiableBtnIDs(), btn.id);
            sync(btn);
        }
    }

    private static boolean contains(int[] ids, int id) {
        if (ids != null) {
            for (int each : ids) {
                if (each == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Does what a click on the button does; false when the button is absent, disabled, hidden or has no command. */
    public boolean click(int id) {
        final AbstractAction command = commands.get(id);
        if (!isButtonEnabled(id) || command == null) {
            return false;
        }
        Runnable run = new Runnable() {
            public void run() {
                runCommand(command);
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(run);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        return true;
    }

    private void runCommand(AbstractAction command) {
        try {
            if (command.validate()) {
                command.execute();
            }
        } catch (Exception e) {
            if (!(e instanceof BusinessException)) {
                e.printStackTrace();
            }
            String message = e.getMessage() == null ? e.toString() : e.getMessage();
            frameUI.showHintMessage(message);
            MessageDialog.showErrorDlg(frameUI, "错误", message);
        }
    }

    /** The toolbar: top-level buttons in adjustButtonOrder's order, a parent's children in its menu. */
    public JToolBar getToolBar() {
        if (toolBar == null) {
            toolBar = new JToolBar();
            toolBar.setFloatable(false);
            for (Integer id : ordered(topLevel())) {
                toolBar.add(makeView(buttons.get(id)));
            }
            for (Btn btn : buttons.values()) {
                sync(btn);
            }
        }
        return toolBar;
    }

    private List<Integer> topLevel() {
        List<Integer> ids = new ArrayList<Integer>();
        for (Btn btn : buttons.values()) {
            if (btn.parent == null) {
                ids.add(btn.id);
            }
        }
        return ids;
    }

    private List<Integer> ordered(List<Integer> ids) {
        List<Integer> result = new ArrayList<Integer>();
        for (int id : order) {
            if (ids.contains(id) && !result.contains(id)) {
                result.add(id);
            }
        }
        for (Integer id : ids) {
            if (!result.contains(id)) {
                result.add(id);
            }
        }
        return result;
    }

    private AbstractButton makeView(final Btn btn) {
        if (btn.children.isEmpty()) {
            final JButton view = new JButton(getCaption(btn.id));
            view.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    click(btn.id);
                }
            });
            btn.view = view;
            return view;
        }
        final JPopupMenu menu = new JPopupMenu();
        for (Integer childId : ordered(btn.children)) {
            final Btn child = buttons.get(childId);
            JMenuItem item = new JMenuItem(getCaption(child.id));
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    click(child.id);
                }
            });
            child.view = item;
            menu.add(item);
        }
        final JButton view = new JButton(getCaption(btn.id) + " ▾");
        view.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menu.show(view, 0, view.getHeight());
            }
        });
        btn.view = view;
        return view;
    }

    private void sync(Btn btn) {
        if (btn.view != null) {
            btn.view.setEnabled(btn.enabled);
            btn.view.setVisible(btn.visible);
        }
    }
}
