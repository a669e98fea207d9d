package T;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** compose-runtime's MutableIntState under an invented name, backed by a real snapshot int state. */
public final class StateCounter {
    public final MutableIntState state;

    public StateCounter(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
