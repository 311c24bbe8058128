/*
 * Stand-in for the host platform's message dialogs: plain option-pane dialogs. Every message
 * shown is also kept in shown(), in order. With the setting host.headless.dialogs=true nothing is
 * opened: the message is only kept, and a yes/no question is answered yes.
 */
package nc.ui.pub.beans;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public class MessageDialog {

    public static final int ID_OK = 1;
    public static final int ID_YES = 4;
    public static final int ID_NO = 8;

    private static final List<String> SHOWN = Collections.synchronizedList(new ArrayList<String>());

    /** The messages shown so far (tests may clear it). */
    public static List<String> shown() {
        return SHOWN;
    }

    public static int showHintDlg(Component parent, String title, String message) {
        return show(parent, title, message, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showErrorDlg(Component parent, String title, String message) {
        return show(parent, title, message, JOptionPane.ERROR_MESSAGE);
    }

    public static int showYesNoDlg(Component parent, String title, String message) {
        SHOWN.add(message);
        if (UIDialog.headless()) {
            return ID_YES;
        }
        int answer = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION);
        return answer == JOptionPane.YES_OPTION ? ID_YES : ID_NO;
    }

    private static int show(Component parent, String title, String message, int type) {
        SHOWN.add(message);
        if (!UIDialog.headless()) {
            JOptionPane.showMessageDialog(parent, message, title, type);
        }
        return ID_OK;
    }
}
