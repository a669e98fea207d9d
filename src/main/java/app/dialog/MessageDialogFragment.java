/*
 * Shows an OK/Cancel alert whose title and message come from the "title" and "message" string
 * arguments. OK goes through DialogButtonClickListener mode 1, which runs the callback and then
 * clears it; Cancel uses mode 0, which does nothing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentManager;
import Z1.n_2;

import analytics.Analytics;

import app.settings.DialogClickListener;

public class MessageDialogFragment extends n_2
{
  public MessageDialogFragment() { super(); }

  /**
   * Must be set before OK is pressed, or OK does nothing; it is nulled after one call, so the
   * callback fires at most once.
   */
  public DialogClickListener callback = null;

  @Override
  public final Dialog w1()
  {
    BaseBundle args = f;
    return new AlertDialog.Builder(this.A0())
        .setTitle(args.getString("title"))
        .setMessage(args.getString("message"))
        .setPositiveButton(android.R.string.ok, new DialogButtonClickListener(this, 1))
        .setNegativeButton(android.R.string.cancel, new DialogButtonClickListener(this, 0))
        .create();
  }

  /**
   * Returns without showing when M0() is true, and logs any exception from the superclass instead
   * of rethrowing it.
   */
  @Override
  public final void z1(FragmentManager manager, String tag)
  {
    if (M0()) {
      return;
    }
    try {
      super.z1(manager, tag);
    }
    catch (Exception e) {
      Analytics.logException(e);
    }
  }
}
