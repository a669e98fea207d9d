package Z1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * androidx DialogFragment under its shrunk name, with the shrunk member names its subclasses use:
 * w1 = onCreateDialog, z1 = show, Y0 = onDestroyView, f1 = what runs after onStart, A0 =
 * getActivity, M0 = isStateSaved, t1 = startActivity. The fields f (arguments), E0_3 (dialog),
 * W (retain instance), T_3 (tag) and a0 (onStart ran) are copies, refreshed before each hook runs.
 */
public class n_2 extends DialogFragment {
    public Bundle f;
    public Dialog E0_3;
    public boolean W;
    public String T_3;
    public boolean a0;

    private Bundle savedDialogState;

    public n_2() {
        super();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.f = args;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
        this.W = retain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.savedDialogState = savedInstanceState;
        refresh();
        return w1();
    }

    /** Builds the dialog; the default is DialogFragment's plain dialog. */
    public Dialog w1() {
        return super.onCreateDialog(this.savedDialogState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        z1(manager, tag);
    }

    public void z1(FragmentManager manager, String tag) {
        this.T_3 = tag;
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.a0 = true;
        refresh();
        f1();
    }

    /** Runs once the dialog is shown (after onStart); nothing by default. */
    public void f1() {
    }

    @Override
    public void onDestroyView() {
        refresh();
        Y0();
    }

    public void Y0() {
        super.onDestroyView();
    }

    public final FragmentActivity A0() {
        return getActivity();
    }

    public final boolean M0() {
        return isStateSaved();
    }

    public final void t1(Intent intent) {
        startActivity(intent);
    }

    private void refresh() {
        this.f = getArguments();
        this.E0_3 = getDialog();
        if (getTag() != null) {
            this.T_3 = getTag();
        }
    }

    /** Dismisses the dialog (v1 = dismissInternal): with allowStateLoss as dismissAllowingStateLoss. */
    public final void v1(boolean allowStateLoss, boolean fromOnDismissListener) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
