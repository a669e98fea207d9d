/*
 * One-argument callback over a boolean state, chosen by kind: kind 0 reacts to a swipe direction,
 * and any other kind flips the stored flag.
 */
package app.labels;

import androidx.compose.material3.SwipeToDismissBoxValue;

import T.Y_2;

public final class LabelFlagLambda implements t7.k {
    public final int kind;
    public final Y_2 flagState;

    public LabelFlagLambda(Y_2 flagState, int value) {
        this.kind = value;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SwipeToDismissBoxValue direction = (SwipeToDismissBoxValue) obj;
                // Only EndToStart sets the flag to true; any other direction leaves it unchanged.
                if (direction == SwipeToDismissBoxValue.EndToStart) {
                    this.flagState.setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                // Unboxing throws NullPointerException if the state holds null. Otherwise true
                // becomes false and false becomes true.
                this.flagState.setValue(!(Boolean) this.flagState.getValue());
                break;
            }
        }
        // Kind 0 returns Boolean.FALSE for every direction, including EndToStart after the flag is
        // set. Other kinds return the unit value.
        return this.kind == 0 ? Boolean.FALSE : g7.A_2.a;
    }
}
