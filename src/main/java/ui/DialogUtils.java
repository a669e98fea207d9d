package ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** Dialog helpers of the main screen. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Dismisses every dialog fragment the manager holds, so a new dialog does not stack on top of
     * one that is already showing. Nothing is dismissed once the manager's state is saved.
     */
    public static void dismissDialogs(FragmentManager fragmentManager) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        for (Fragment fragment : new ArrayList<>(fragmentManager.getFragments())) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
