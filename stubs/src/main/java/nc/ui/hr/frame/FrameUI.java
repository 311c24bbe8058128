/*
 * Stand-in for the host platform's node frame. initialize() makes, through the subclass's factory
 * methods, the data model, the button state register, the top (and left) panel and the main
 * panel, then calls initButtons(). The toolbar (BtnManager) sits above, the status line below.
 * Each state the data model enters sets the buttons by the register's ButtonStateVO of that
 * state; the frame starts in state 0.
 */
package nc.ui.hr.frame;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import nc.ui.hr.frame.button.BtnManager;
import nc.ui.hr.frame.button.BtnStateReg;
import nc.ui.hr.frame.model.BillDataModel;
import nc.ui.hr.frame.state.StateRegister;
import nc.ui.pub.beans.UILabel;
import nc.ui.pub.beans.UIPanel;
import nc.vo.hr.frame.button.ButtonStateVO;

public abstract class FrameUI extends UIPanel {

    private static final long serialVersionUID = 1L;

    private BillDataModel dataModel;
    private BtnManager btnManager;
    private BtnStateReg btnStateReg;
    private MainPanel mainPanel;
    private TopPanel topPanel;
    private LeftPanel leftPanel;
    private HrQueryDialog queryDialog;
    private final UILabel status = new UILabel();

    public FrameUI() {
        initialize();
    }

    protected void initialize() {
        dataModel = createDataModel();
        btnManager = new BtnManager(this);
        btnStateReg = createButtonStateRegister();
        if (needTopPanel()) {
            topPanel = createTopPanel();
        }
        if (needLeftPanel()) {
            leftPanel = createLeftPanel();
        }
        mainPanel = createMainPanel();
        initButtons();

        setLayout(new BorderLayout());
        JPanel north = new JPanel(new BorderLayout());
        north.add(btnManager.getToolBar(), BorderLayout.NORTH);
        if (topPanel != null) {
            north.add(topPanel, BorderLayout.CENTER);
        }
        add(north, BorderLayout.NORTH);
        add(leftPanel == null ? mainPanel : new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, mainPanel),
            BorderLayout.CENTER);
        status.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
        status.setText(" ");
        add(status, BorderLayout.SOUTH);

        dataModel.getState().addListener(new StateRegister.Listener() {
            public void stateChanged(int state) {
                ButtonStateVO stateVO = btnStateReg.getStateVO(state);
                if (stateVO != null) {
                    btnManager.applyState(stateVO);
                }
            }
        });
        dataModel.setCurrentState(0, true);
    }

    protected abstract BillDataModel createDataModel();

    protected abstract MainPanel createMainPanel();

    protected TopPanel createTopPanel() {
        return new TopPanel(this);
    }

    protected LeftPanel createLeftPanel() {
        return new LeftPanel();
    }

    protected BtnStateReg createButtonStateRegister() {
        return new BtnStateReg(getDataModel().getState());
    }

    protected void initButtons() {
    }

    public boolean needLeftPanel() {
        return false;
    }

    public boolean needTopPanel() {
        return false;
    }

    public BillDataModel getDataModel() {
        return dataModel;
    }

    public BtnManager getBtnManager() {
        return btnManager;
    }

    public MainPanel getMainPanel() {
        return mainPanel;
    }

    public LeftPanel getLeftPanel() {
        return leftPanel;
    }

    public HrQueryDialog getQueryDialog() {
        if (queryDialog == null) {
            queryDialog = new HrQueryDialog(this);
        }
        return queryDialog;
    }

    /** Writes the message in the status line. */
    public void showHintMessage(String message) {
        status.setText(message == null || message.isEmpty() ? " " : message);
    }
}
