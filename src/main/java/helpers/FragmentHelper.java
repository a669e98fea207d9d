package helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/** Fragment chores shared by the screens. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /**
     * Dismisses a dialog fragment, or removes any other added fragment from its manager; anything
     * that is not a fragment is left alone.
     */
    public static void dismissFragment(Object fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment instanceof Fragment) {
            Fragment plainFragment = (Fragment) fragment;
            if (plainFragment.isAdded()) {
                plainFragment.getParentFragmentManager().beginTransaction().remove(plainFragment)
                        .commitAllowingStateLoss();
            }
        }
    }
}
