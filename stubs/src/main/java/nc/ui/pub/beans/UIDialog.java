/*
 * Stand-in for the host platform's dialog: a modal Swing dialog with a result (ID_OK / ID_CANCEL).
 * show() blocks until destroy(), closeOK() or closeCancel() closes it.
 *
 * For tests: with the setting host.headless.dialogs=true, show() does not open the window; it sets
 * the result to ID_OK and hands the dialog to the answer set with setHeadlessAnswer (if any), which
 * may fill fields and press buttons as a user would, then returns.
 */
package nc.ui.pub.beans;

import java.awt.Frame;

import javax.swing.JDialog;

public class UIDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    public static final int ID_OK = 1;
    public static final int ID_CANCEL = 2;

    /** What a test does with a dialog instead of a user. */
    public interface Answer {
        void answer(UIDialog dialog);
    }

    private static volatile Answer headlessAnswer;

    private int result = ID_CANCEL;

    public UIDialog() {
        super((Frame) null, true);
    }

    public static void setHeadlessAnswer(Answer answer) {
        headlessAnswer = answer;
    }

    static boolean headless() {
        return Boolean.getBoolean("host.headless.dialogs");
    }

    public void setResult(int result) {
        this.result = result;
    }

    /** Shows the dialog modally and gives its result. */
    public int showModal() {
        show();
        return result;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        if (headless()) {
            result = ID_OK;
            Answer answer = headlessAnswer;
            if (answer != null) {
                answer.answer(this);
            }
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            pack();
            setLocationRelativeTo(null);
        }
        super.show();
    }

    public void destroy() {
        setVisible(false);
        dispose();
    }

    public void closeOK() {
        setResult(ID_OK);
        destroy();
    }

    public void closeCancel() {
        setResult(ID_CANCEL);
        destroy();
    }
}
