/*
 * Builds an alert dialog whose title comes from the "title_res_id_attr" integer argument and whose
 * HTML-formatted message embeds the system location string. The "show_dont_ask_again_attr" flag
 * decides only whether the inflated layout with its never-show-again checkbox becomes the dialog's
 * view. The checkbox is inflated and handed to both button listeners either way. Settings gets a
 * LocationSettingsClickListener in mode 1 and Skip one in mode 0, and both read that checkbox when
 * pressed.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.text.Html;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import Z1.n_2;

import app.R;

/**
 * "GPS is off" dialog
 */
public class GpsOffDialogFragment extends n_2
{
  public GpsOffDialogFragment() { super(); }

  @Override
  public final Dialog w1()
  {
    BaseBundle args                 = f;
    int        titleResId           = args.getInt("title_res_id_attr");
    boolean    showCheckboxToUser   = args.getBoolean("show_dont_ask_again_attr");
    View       v                    = null;
    CheckBox   neverShowAgainView   = null;
    Context    context              = A0();

    // The themed wrapper applies DialogStyle to the inflated checkbox layout only, while the
    // builder below uses the plain context.
    LayoutInflater layoutInflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.DialogStyle));
    v                = layoutInflater.inflate(R.layout.dialog_with_neverShowAgain_checkbox, null);
    neverShowAgainView = v.findViewById(R.id.check_box_never_show_again);
    String    systemLocationName   = context.getString(R.string.system_location);

    String message = context.getString(R.string.app_dialog_gps_off_w_args, systemLocationName);
    // Html.fromHtml renders any markup in the formatted string resource instead of showing it as
    // raw text.
    Spanned                   formattedMessage        = Html.fromHtml(message);
    DialogInterface.OnClickListener positiveListener = new LocationSettingsClickListener(this, neverShowAgainView, 1);
    DialogInterface.OnClickListener negativeListener = new LocationSettingsClickListener(this, neverShowAgainView, 0);
    AlertDialog.Builder       builder                 = new AlertDialog.Builder(context);
    // When the flag is false the checkbox still exists and reaches the listeners, but it is not
    // displayed.
    if (showCheckboxToUser) {
      builder = builder.setView(v);
    }

    builder.setTitle(titleResId)
           .setMessage(formattedMessage)
           .setPositiveButton(R.string.dialog_button_Settings, positiveListener)
           .setNegativeButton(R.string.dialog_button_Skip, negativeListener);
    // Create the AlertDialog object and return it
    return builder.create();
  }
}
