/*
 * Builds an AlertDialog from integer resource ids stored in the fragment's arguments. A title,
 * message, positive button or negative button whose id is 0 or absent is left out, and both
 * buttons report to the single clickListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.BaseBundle;

import fragments.BaseDialogFragment;

import android.content.DialogInterface;

public class AlertDialogFragment extends BaseDialogFragment {
	/**
	 * Read when createDialog runs and handed to both the positive and the negative button.
	 */
	public DialogInterface.OnClickListener clickListener;

	@Override
	public final Dialog createDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.requireHostActivity());
		BaseBundle bundle = this.arguments;
		int n = bundle.getInt("title");
		if (n != 0) {
			builder.setTitle(n);
		}
		if ((n = bundle.getInt("message")) != 0) {
			builder.setMessage(n);
		}
		if ((n = bundle.getInt("positiveButton")) != 0) {
			builder.setPositiveButton(n, this.clickListener);
		}
		if ((n = bundle.getInt("negativeButton")) != 0) {
			builder.setNegativeButton(n, this.clickListener);
		}
		return builder.create();
	}


}
