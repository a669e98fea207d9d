package mapping;

import androidx.work.WorkInfo;

/**
 * The code of a work state: its position in WorkInfo.State (2 succeeded, 3 failed, 5 cancelled).
 */
public final class StateMapper {
    private StateMapper() {
    }

    public static int toCode(WorkInfo.State state) {
        return state.ordinal();
    }
}
