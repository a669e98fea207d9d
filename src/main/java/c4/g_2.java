package c4;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** R8-merged helpers under this name. A = navigate up from the screen that fragment shows. */
public final class g_2 {
    private g_2() {
    }

    /** Goes back to the previous destination of fragment's navigation host; false when there is none. */
    public static boolean A(Fragment fragment) {
        return NavHostFragment.findNavController(fragment).navigateUp();
    }
}
