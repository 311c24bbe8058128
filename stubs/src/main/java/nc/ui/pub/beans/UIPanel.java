/*
 * Stand-in for the host platform's Swing bean UIPanel: a panel, plain Swing (JPanel).
 */
package nc.ui.pub.beans;

public class UIPanel extends javax.swing.JPanel {

    private static final long serialVersionUID = 1L;
}
