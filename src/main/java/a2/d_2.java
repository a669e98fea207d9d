package a2;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

/**
 * Steps of androidx FragmentStrictMode under shrunk names: b logs a violation when fragment
 * logging is on, a finds the policy that applies to a fragment.
 */
public final class d_2 {
    private d_2() {
    }

    public static void b(Violation violation) {
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.getFragment().getClass().getName(), violation);
        }
    }

    /** The policy of the nearest added fragment's manager that has one, else the default policy. */
    public static FragmentStrictMode.Policy a(Fragment fragment) {
        Fragment declaring = fragment;
        while (declaring != null) {
            if (declaring.isAdded()) {
                FragmentStrictMode.Policy policy = declaring.getParentFragmentManager().getStrictModePolicy();
                if (policy != null) {
                    return policy;
                }
            }
            declaring = declaring.getParentFragment();
        }
        return FragmentStrictMode.INSTANCE.getDefaultPolicy();
    }
}
