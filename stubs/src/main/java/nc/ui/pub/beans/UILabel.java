/*
 * Stand-in for the host platform's Swing bean UILabel: a label, plain Swing (JLabel).
 */
package nc.ui.pub.beans;

public class UILabel extends javax.swing.JLabel {

    private static final long serialVersionUID = 1L;
}
