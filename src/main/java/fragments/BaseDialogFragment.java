package fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx DialogFragment under the names its subclasses use: createDialog = onCreateDialog,
 * requireHostActivity = requireActivity; arguments holds the fragment's arguments.
 */
public class BaseDialogFragment extends DialogFragment {
    public Bundle arguments;

    private Bundle savedDialogState;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.savedDialogState = savedInstanceState;
        // Kotlin callers that write `arguments` set this field, not the fragment's arguments.
        if (getArguments() != null) {
            this.arguments = getArguments();
        }
        return createDialog();
    }

    /** Builds the dialog; the default is DialogFragment's plain dialog. */
    public Dialog createDialog() {
        return super.onCreateDialog(this.savedDialogState);
    }

    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }
}
