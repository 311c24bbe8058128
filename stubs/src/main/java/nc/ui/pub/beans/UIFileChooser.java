/*
 * Stand-in for the host platform's Swing bean UIFileChooser: a file chooser, plain Swing (JFileChooser).
 *
 * For tests: with the setting host.headless.dialogs=true, no window opens; the open and save
 * dialogs choose the file set with setHeadlessFile (none: cancelled).
 */
package nc.ui.pub.beans;

import java.awt.Component;
import java.io.File;

public class UIFileChooser extends javax.swing.JFileChooser {

    private static final long serialVersionUID = 1L;

    private static volatile File headlessFile;

    public static void setHeadlessFile(File file) {
        headlessFile = file;
    }

    public int showOpenDialog(Component parent) {
        return UIDialog.headless() ? chooseHeadless() : super.showOpenDialog(parent);
    }

    public int showSaveDialog(Component parent) {
        return UIDialog.headless() ? chooseHeadless() : super.showSaveDialog(parent);
    }

    private int chooseHeadless() {
        setSelectedFile(headlessFile);
        return headlessFile == null ? CANCEL_OPTION : APPROVE_OPTION;
    }
}
