package o2;

import Z1.n_2;

/**
 * androidx.preference ListPreferenceDialogFragmentCompat under its shrunk name, with the fields
 * its item click listener sets: R0 = the clicked entry index, Q0 = the button that closed the
 * dialog (DialogInterface.BUTTON_POSITIVE when an entry was picked).
 */
public class e_2 extends n_2 {
    public int R0;
    public int Q0;
}
