/*
 * Stand-in for the host platform's exception dialog: shows the exception's message as an error
 * through nc.ui.pub.beans.MessageDialog.
 */
package nc.ui.uapde.dialog;

public class MessageDialog {

    public static void showErrorDlg(Throwable e) {
        String message = e.getMessage() == null ? e.toString() : e.getMessage();
        nc.ui.pub.beans.MessageDialog.showErrorDlg(null, "错误", message);
    }
}
