package a2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/** A fragment strict-mode violation (androidx Violation) with the message the caller gives. */
public final class f_2 extends Violation {
    public f_2(Fragment fragment, String message) {
        super(fragment, message);
    }
}
