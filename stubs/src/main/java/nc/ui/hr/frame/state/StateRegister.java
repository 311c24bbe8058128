/*
 * Stand-in for the host platform's frame state holder: the data model's current state (0 no
 * bill, 1 editing, 4 saved, 5 tree, 8 a bill selected, or a node's own), told to its listeners on
 * every change.
 */
package nc.ui.hr.frame.state;

import java.util.ArrayList;
import java.util.List;

public class StateRegister {

    public interface Listener {
        void stateChanged(int state);
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private int currentState;

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int state) {
        currentState = state;
        for (Listener listener : new ArrayList<Listener>(listeners)) {
            listener.stateChanged(state);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }
}
