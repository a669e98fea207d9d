package app.dialog;

import android.content.DialogInterface;

import Z1.n_2;

import o2.e_2;

import app.settings.DialogClickListener;

/**
 * Mode 0: negative and mode 1: positive button of {@link MessageDialogFragment};
 * any other mode: an item chosen in an {@code e_2} dialog, which is then dismissed.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener
{
  public final n_2 dialog;
  public final int mode;

  public DialogButtonClickListener(n_2 dialog, int mode)
  {
    this.mode   = mode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    MessageDialogFragment fragment = null;
    // Each cast assumes the mode matches the dialog passed in; a mismatch throws
    // ClassCastException.
    switch (mode) {
      case 0:
        // Negative button: nothing beyond the dismissal AlertDialog already performs.
        fragment = (MessageDialogFragment) this.dialog;
      break;
      case 1:
        fragment = (MessageDialogFragment) this.dialog;
        DialogClickListener callback = fragment.callback;
        if (callback != null) {
          callback.onClick(dialog, which);
          // Cleared after the first call so the callback fires at most once.
          fragment.callback = null;
        }
      break;
      default:
        e_2 listFragment = ((e_2) this.dialog);
        listFragment.R0 = which;
        listFragment.Q0 = -1;
        dialog.dismiss();
      break;
    }
  }
}
