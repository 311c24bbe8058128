/*
 * Stand-in for the host platform's main panel that switches between named views (card layout).
 */
package nc.ui.hr.frame.impl;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.MainPanel;

public class MainSwitchPanel extends MainPanel {

    private static final long serialVersionUID = 1L;

    private final CardLayout layout = new CardLayout();
    private final Map<String, Component> views = new LinkedHashMap<String, Component>();
    private String current;

    public MainSwitchPanel(FrameUI parentUI) {
        super(parentUI);
        setLayout(layout);
    }

    protected void addView(String name, Component view) {
        views.put(name, view);
        add(view, name);
        if (current == null) {
            current = name;
        }
    }

    public void show(String name) {
        if (views.containsKey(name)) {
            current = name;
            layout.show(this, name);
        }
    }

    public String getCurrentShowName() {
        return current;
    }

    public Component getCurrentShowComp() {
        return views.get(current);
    }
}
