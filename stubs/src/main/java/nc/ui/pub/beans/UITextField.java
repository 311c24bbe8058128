/*
 * Stand-in for the host platform's Swing bean UITextField: a text field, plain Swing (JTextField).
 */
package nc.ui.pub.beans;

public class UITextField extends javax.swing.JTextField {

    private static final long serialVersionUID = 1L;
}
