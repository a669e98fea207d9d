/*
 * Shows an alert dialog whose only content is a TextView. That view displays the string resource
 * whose id is the "dialog_text_tag" integer argument. The Y0 override clears the dismiss message
 * of E0_3 when W is true, before calling the superclass.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import Z1.n_2;

import app.R;

public class TextDialogFragment extends n_2
{
  public TextDialogFragment()
  {
    super();
  }

  @Override
  public final void Y0()
  {
    if (E0_3 != null) {
      // Reading the retain-instance flag is reported to fragment strict mode
      a2.d_2.b(new a2.f_2(this, "Attempting to get retain instance for fragment " + this));
      a2.d_2.a(this);
      if (W) {
        E0_3.setDismissMessage(null);
      }
    }
    super.Y0();
  }

  @Override
  public final Dialog w1()
  {
    // Bundle.getInt yields 0 for a missing key, and setText(int) treats the value as a resource
    // id, so the argument must name a real string resource.
    final int textTagResId = f.getInt("dialog_text_tag");
    LayoutInflater layoutInflater = LayoutInflater.from(new ContextThemeWrapper(this.A0(), R.style.DialogStyle));
    View layout = layoutInflater.inflate(R.layout.dialog_with_simple_TextView, null);
    final TextView textDisplay = layout.findViewById(R.id.dialog_text_tag);
    textDisplay.setText(textTagResId);
    AlertDialog.Builder fragmentBuilder = new AlertDialog.Builder(this.A0());
    fragmentBuilder.setView(layout);
    return fragmentBuilder.create();
  }

}
