/*
 * Holds the dialog's shared state as three StateFlows: the entered text, starting empty; a checked
 * flag, starting false; and a selected value, starting at the first palette color. Each alias
 * field refers to the same flow object as the field above it.
 */
package app.dialog2;

import java.util.List;

import palette.Palette;

import stateflow.StateFlow;
import stateflow.StateFlows;

import androidx.lifecycle.ViewModel;

public final class DialogViewModel extends ViewModel {

    public final List options = Palette.COLORS;

    public final StateFlow textFlow = StateFlows.create("");
    public final StateFlow textFlowAlias = textFlow;

    public final StateFlow checkedFlow = StateFlows.create(false);
    public final StateFlow checkedAlias = checkedFlow;

    /**
     * Construction throws if Palette.COLORS is empty, because get(0) has no element to return.
     */
    public final StateFlow selectedFlow = StateFlows.create(options.get(0));
    public final StateFlow selectedAlias = selectedFlow;
}
