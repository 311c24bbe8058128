/*
 * Stand-in for the host platform's Swing bean UIFileChooser: a file chooser, plain Swing (JFileChooser).
 */
package nc.ui.pub.beans;

public class UIFileChooser extends javax.swing.JFileChooser {

    private static final long serialVersionUID = 1L;
}
