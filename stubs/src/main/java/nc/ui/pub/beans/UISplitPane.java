/*
 * Stand-in for the host platform's Swing bean UISplitPane: a split pane, plain Swing (JSplitPane).
 */
package nc.ui.pub.beans;

public class UISplitPane extends javax.swing.JSplitPane {

    private static final long serialVersionUID = 1L;
}
