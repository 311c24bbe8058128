/*
 * Stand-in for the host platform's Swing bean UIButton: a button, plain Swing (JButton).
 */
package nc.ui.pub.beans;

public class UIButton extends javax.swing.JButton {

    private static final long serialVersionUID = 1L;
}
