/*
 * Click handling for the go-to-location dialog. Mode 0 reads the input fields of the currently
 * selected coordinate format and builds a query string from them. It checks each part with the
 * fragment's validators and sets an error text on each failing field. If no check failed, it
 * starts a SEARCH intent at the host activity's own class with the query and dismisses the dialog.
 * Any other mode only dismisses the dialog. The literal "error" doubles as the failure marker, so
 * every failed check overwrites the query with it.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.valnevio.playStore.MainFreeActivity;

import strings.ArrayUtils;

import androidx.fragment.app.FragmentActivity;

import sands.mapCoordinates.android.core.dialogs.GoToLocationDialogFragment;

public final class GoToLocationClickListener implements View.OnClickListener {
    /**
     * 0 submits the entered coordinates; any other value just closes the dialog.
     */
    public final int mode;
    public final GoToLocationDialogFragment fragment;

    public GoToLocationClickListener(GoToLocationDialogFragment goToLocationDialogFragment, int n) {
        this.mode = n;
        this.fragment = goToLocationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Stays empty when the format matches no case; that still passes the error test,
                // so a search runs with an empty query.
                String query = "";
                GoToLocationDialogFragment fragment = this.fragment;
                // ordinal() + 1 maps the formatter to labels 1 to 5: 1 reads the dms fields, 2 the
                // dm fields, 3 the decimal fields, and 4 and 5 a single text input each.
                switch (fragment.coordinateFormatter.ordinal() + 1) {
                    case 4: {
                        // Free-text formats are taken exactly as typed, with no validation in this
                        // listener.
                        query = fragment.formatFourInput.getText().toString();
                        break;
                    }
                    case 5: {
                        query = fragment.formatFiveInput.getText().toString();
                        break;
                    }
                    case 3: {
                        String latitude = GoToLocationDialogFragment.textOf(fragment.decimalLatitude);
                        String longitude = GoToLocationDialogFragment.textOf(fragment.decimalLongitude);
                        // Decimal input becomes "lat,lon", for example "48.85,2.35".
                        query = ArrayUtils.join(latitude, ",", longitude);
                        // Every check runs even after an earlier one failed, so all bad fields get
                        // their error text in one click.
                        if (GoToLocationDialogFragment.isInvalidDegrees(latitude, true)) {
                            fragment.decimalLatitude.setError("-90 < D < 90");
                            query = "error";
                        }
                        // The last check breaks out when its field is valid; otherwise it falls
                        // through to flag the field.
                        if (!GoToLocationDialogFragment.isInvalidDegrees(longitude, false)) break;
                        fragment.decimalLongitude.setError("-180 < D < 180");
                        query = "error";
                        break;
                    }
                    case 2: {
                        String latDegrees = GoToLocationDialogFragment.textOf(fragment.dmLatDegrees);
                        String latMinutes = GoToLocationDialogFragment.textOf(fragment.dmLatMinutes);
                        String lonDegrees = GoToLocationDialogFragment.textOf(fragment.dmLonDegrees);
                        String lonMinutes = GoToLocationDialogFragment.textOf(fragment.dmLonMinutes);
                        // Hemisphere item, degrees, "°", minutes and "'" for each axis, joined by
                        // a comma; with spinners on N and E, 48, 51, 2 and 21 give N48°51',E2°21'.
                        query = fragment.dmLatHemisphere.getSelectedItem() + latDegrees + "\u00b0" + latMinutes + "'," + fragment.dmLonHemisphere.getSelectedItem() + lonDegrees + "\u00b0" + lonMinutes + "'";
                        if (GoToLocationDialogFragment.isInvalidDegrees(latDegrees, true)) {
                            fragment.dmLatDegrees.setError("-90 < D < 90");
                            query = "error";
                        }
                        if (GoToLocationDialogFragment.isInvalidMinutes(latMinutes)) {
                            fragment.dmLatMinutes.setError("0 < M < 60");
                            query = "error";
                        }
                        if (GoToLocationDialogFragment.isInvalidDegrees(lonDegrees, false)) {
                            fragment.dmLonDegrees.setError("-180 < D < 180");
                            query = "error";
                        }
                        if (!GoToLocationDialogFragment.isInvalidMinutes(lonMinutes)) break;
                        fragment.dmLonMinutes.setError("0 < M < 60");
                        query = "error";
                        break;
                    }
                    case 1: {
                        String latDegrees = GoToLocationDialogFragment.textOf(fragment.dmsLatDegrees);
                        String latMinutes = GoToLocationDialogFragment.textOf(fragment.dmsLatMinutes);
                        String latSeconds = GoToLocationDialogFragment.textOf(fragment.dmsLatSeconds);
                        String lonDegrees = GoToLocationDialogFragment.textOf(fragment.dmsLonDegrees);
                        String lonMinutes = GoToLocationDialogFragment.textOf(fragment.dmsLonMinutes);
                        String lonSeconds = GoToLocationDialogFragment.textOf(fragment.dmsLonSeconds);
                        // Adds seconds followed by a double quote after the minutes; for example
                        // N48°51'24",E2°21'3".
                        query = fragment.dmsLatHemisphere.getSelectedItem() + latDegrees + "\u00b0" + latMinutes + "'" + latSeconds + "\"," + fragment.dmsLonHemisphere.getSelectedItem() + lonDegrees + "\u00b0" + lonMinutes + "'" + lonSeconds + "\"";
                        if (GoToLocationDialogFragment.isInvalidDegrees(latDegrees, true)) {
                            fragment.dmsLatDegrees.setError("-90 < D < 90");
                            query = "error";
                        }
                        if (GoToLocationDialogFragment.isInvalidMinutes(latMinutes)) {
                            fragment.dmsLatMinutes.setError("0 < M < 60");
                            query = "error";
                        }
                        // Seconds go through the minutes check, so they are held to the same
                        // range, only with the "0 < S < 60" message.
                        if (GoToLocationDialogFragment.isInvalidMinutes(latSeconds)) {
                            fragment.dmsLatSeconds.setError("0 < S < 60");
                            query = "error";
                        }
                        if (GoToLocationDialogFragment.isInvalidDegrees(lonDegrees, false)) {
                            fragment.dmsLonDegrees.setError("-180 < D < 180");
                            query = "error";
                        }
                        if (GoToLocationDialogFragment.isInvalidMinutes(lonMinutes)) {
                            fragment.dmsLonMinutes.setError("0 < M < 60");
                            query = "error";
                        }
                        if (!GoToLocationDialogFragment.isInvalidMinutes(lonSeconds)) break;
                        fragment.dmsLonSeconds.setError("0 < S < 60");
                        query = "error";
                    }
                }
                // Only a query that is not exactly "error" is submitted.
                if (!"error".equals(query)) {
                    FragmentActivity activity = fragment.requireHostActivity();
                    // The intent targets the host activity's own class, so the search is delivered
                    // to that same activity type.
                    Intent intent = new Intent(activity, activity.getClass());
                    intent.setAction("android.intent.action.SEARCH");
                    intent.putExtra("query", query);
                    fragment.launchIntent(intent);
                    // Dismissal comes after the launch, which reads the host activity first.
                    fragment.dismissDialog(false, false);
                }
                return;
            }
            default: {
                GoToLocationDialogFragment fragment = this.fragment;
                ((MainFreeActivity)fragment.currentActivity()).getClass();
                // Dismisses the dialog only after the current activity has been cast to
                // MainFreeActivity.
                fragment.dismissDialog(false, false);
                return;
            }
        }
    }
}
