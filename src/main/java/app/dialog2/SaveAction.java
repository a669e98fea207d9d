/*
 * Runs when the dialog's confirm button is pressed. Blank text is rejected with a toast. Otherwise
 * the text and input are handed to the confirm callback, the dialog is dismissed, and the view
 * model's text and selection are reset. DialogContent remembers one instance per set of inputs.
 */
package app.dialog2;

import android.content.Context;
import android.widget.Toast;

import app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import runtime.MutableState;

import stateflow.StateFlow;

public final class SaveAction implements Function0 {

    public SaveAction(MutableState text, Function2 onConfirm, MutableState input, Function0 onDismiss, DialogViewModel viewModel, Context context) {
        this.text = text;
        this.onConfirm = onConfirm;
        this.input = input;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Blank means empty or whitespace only, for example two spaces. In that case the dialog
        // stays open and nothing is saved.
        if (StringsKt.isBlank((CharSequence) text.getValue())) {
            Toast.makeText(context, R.string.text_error, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }

        // The confirm callback runs before the reset below, so it receives the entered text and
        // not the cleared text.
        onConfirm.invoke(text.getValue(), input.getValue());

        onDismiss.invoke();

        StateFlow textFlow1 = viewModel.textFlow;
        textFlow1.getClass();
        textFlow1.setValue(null, "");

        // The selection is reset to the first option, while checkedFlow keeps its value.
        StateFlow selectedFlow = viewModel.selectedFlow;
        List listA = viewModel.options;
        selectedFlow.select(listA.get(0));

        return Unit.INSTANCE;
    }

    public final MutableState text;
    public final Function2 onConfirm;
    public final MutableState input;
    public final Function0 onDismiss;
    public final DialogViewModel viewModel;
    public final Context context;
}
