/*
 * Writes one value into one of the view model's three flows, chosen by index: 0 for the text, 1
 * for the checked flag and any other index for the selected value. DialogContent caches one
 * instance per index and passes them as change callbacks to the text field and the color picker.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import stateflow.StateFlow;

public final class FieldUpdater implements Function1 {
    public FieldUpdater(DialogViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object arg) {
        switch (index) {
            case 0:
                String text = (String) arg;
                // A null text fails here with a null-parameter exception before any flow is
                // touched.
                Intrinsics.checkNotNullParameter(text, "it");

                StateFlow flow = viewModel.textFlow;
                flow.getClass();
                flow.setValue(null, text);
                break;
            case 1:
                Boolean checked = (Boolean) arg;
                // getClass() on the boxed value throws a NullPointerException for null input, so a
                // null flag never reaches the flow.
                checked.getClass();

                StateFlow flow1 = viewModel.checkedFlow;
                flow1.getClass();
                flow1.setValue(null, checked);
                break;
            default:
                // The cast throws if the caller passes anything other than a Long.
                Long selected = (Long) arg;
                selected.getClass();

                StateFlow flow2 = viewModel.selectedFlow;
                flow2.getClass();
                flow2.setValue(null, selected);
        }

        return Unit.INSTANCE;
    }

    public final int index;
    public final DialogViewModel viewModel;
}
