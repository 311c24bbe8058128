/*
 * Stand-in for the host platform's left panel of a frame (for nodes that list their query result
 * at the left): a list of the found VOs.
 */
package nc.ui.hr.frame;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import nc.ui.pub.beans.UIPanel;
import nc.vo.pub.SuperVO;

public class LeftPanel extends UIPanel {

    private static final long serialVersionUID = 1L;

    private final DefaultListModel<SuperVO> items = new DefaultListModel<SuperVO>();

    public LeftPanel() {
        setLayout(new BorderLayout());
        add(new JScrollPane(new JList<SuperVO>(items)), BorderLayout.CENTER);
    }

    public void removeAllItems() {
        items.clear();
    }

    public void addItem(SuperVO[] vos) {
        for (SuperVO vo : vos) {
            items.addElement(vo);
        }
    }
}
