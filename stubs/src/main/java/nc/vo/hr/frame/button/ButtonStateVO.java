/*
 * Stand-in for the host platform's button layout of one frame state: the ids enabled, the ids
 * shown disabled and the ids hidden.
 */
package nc.vo.hr.frame.button;

public class ButtonStateVO {

    private int stateID;
    private int[] enableBtnIDs = new int[0];
    private int[] visibleBtnIDs = new int[0];
    private int[] invisiableBtnIDs = new int[0];

    public int getStateID() {
        return stateID;
    }

    public void setStateID(int stateID) {
        this.stateID = stateID;
    }

    public int[] getEnableBtnIDs() {
        return enableBtnIDs;
    }

    public void setEnableBtnIDs(int[] ids) {
        this.enableBtnIDs = ids;
    }

    public void setVisibleBtnIDs(int[] ids) {
        this.visibleBtnIDs = ids;
    }

    public int[] getInvisiableBtnIDs() {
        return invisiableBtnIDs;
    }

    public void setInvisiableBtnIDs(int[] ids) {
        this.invisiableBtnIDs = ids;
    }
}
