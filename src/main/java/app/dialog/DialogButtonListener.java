/*
 * Dialog click listener: mode 0 resets the shared measurement session in SummaryViewModel
 * whichever button was pressed, and every other mode ignores the click.
 */
package app.dialog;

import android.content.DialogInterface;

import app.mapui.SummaryViewModel;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogButtonListener(int n) {
        this.mode = n;
    }

    private final void onIgnoredClick(DialogInterface dialogInterface, int n) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            default:
                return;
            case 0:
                SummaryViewModel.session.reset();
        }
    }
}
