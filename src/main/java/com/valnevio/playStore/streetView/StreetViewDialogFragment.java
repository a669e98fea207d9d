package com.valnevio.playStore.streetView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import app.R;
import app.billing3.MessageHolder;
import app.dialog.PreferenceToggleListener;
import app.map.util.MapHelper;

/**
 * The Street View information dialog (nav destination streetViewInfoDialogFragment), shown by
 * EntitlementActivity when Street View needs a credit and none is left: it tells the credits left,
 * offers them in the shop, and its "don't show again" box turns the dialog off (PreferenceToggleListener
 * mode 1).
 */
public class StreetViewDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_with_never_show_again_checkbox, null);
        CheckBox neverShowAgain = view.findViewById(R.id.check_box_never_show_again);
        neverShowAgain.setOnCheckedChangeListener(new PreferenceToggleListener(1));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.map_type_street_view)
                .setMessage(getString(R.string.streetview_info, MessageHolder.expiryMessage.getValue().credits))
                .setView(view)
                .setPositiveButton(R.string.streetview_get_credits, (dialog, which) ->
                        MapHelper.Companion.navigateWithProductSuggestions(NavHostFragment.findNavController(this),
                                new String[]{"street_view.credit_25"}))
                .setNegativeButton(R.string.streetview_close, null)
                .create();
    }
}
