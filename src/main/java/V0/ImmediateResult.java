package V0;

import androidx.compose.runtime.State;

/** An immutable Boolean State (compose ui-text's ImmutableBool) under an invented name. */
public final class ImmediateResult implements State<Boolean> {
    private final boolean value;

    public ImmediateResult(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
