/*
 * Builds a dialog for typing a map location either as degree, minute and second parts with
 * hemisphere spinners, or as decimal values. w1 inflates the layout and restores the
 * coordinate-type and hemisphere choices from SharedPreferences. Through bindViews it stores every
 * input view in public fields, and the fragment is handed as this to each listener it creates. f1
 * then attaches the button handlers. The static helpers check a single field's text against the
 * coordinate and minute ranges.
 */
package sands.mapCoordinates.android.core.dialogs;

import app.provider.AppSettings;

import Z1.n_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import app.dialog.GoToLocationClickListener;
import app.dialog.GoToLocationItemListener;
import app.dialog.SoftInputFocusListener;

import analytics.AppAnalytics;

import app.geo.parse.CoordinateFormat;
import app.geo.parse.CoordinateParser;

public class GoToLocationDialogFragment extends n_2 {

    /**
     * Bounds are half-open: a latitude is valid in [-89.999999, 90) and a longitude in
     * [-179.999999, 180), so -90, 90, -180 and 180 are all rejected.
     */
    private static final double LATITUDE_MIN = -89.999999;
    private static final double LATITUDE_MAX = 90.0;
    private static final double LONGITUDE_MIN = -179.999999;
    private static final double LONGITUDE_MAX = 180.0;

    public ContextThemeWrapper themedContext;
    public SharedPreferences preferences;
    /**
     * Input views filled in by bindViews; each Secondary field pairs with a primary one, and
     * paired hemisphere spinners share a listener.
     */
    public EditText latitudeDegrees;
    public EditText latitudeMinutes;
    public EditText latitudeDegreesSecondary;
    public EditText latitudeMinutesSecondary;
    public EditText latitudeSeconds;
    public EditText latitudeSecondsSecondary;
    public EditText longitudeDegrees;
    public EditText longitudeMinutes;
    public EditText longitudeDegreesSecondary;
    public EditText longitudeMinutesSecondary;
    public EditText longitudeSeconds;
    public EditText longitudeSecondsSecondary;
    public EditText latitudeDecimal;
    public EditText longitudeDecimal;
    public Spinner latitudeHemisphereSpinner;
    public Spinner longitudeHemisphereSpinner;
    public Spinner latitudeHemisphereSpinnerSecondary;
    public Spinner longitudeHemisphereSpinnerSecondary;
    /**
     * Row containers are looked up in w1 rather than bindViews, and are public like the inputs.
     */
    public View degreesRow;
    public View minutesRow;
    public View secondsRow;
    public View decimalRow;
    public View unitsRow;
    public CoordinateFormat coordinateFormatter;
    /**
     * The names the listeners read the same views by, set at the end of bindViews. The layout's
     * ids follow the alphabetical order of its names: the latitude inputs of the decimal, DM and
     * DMS rows, then the same for longitude (the Secondary fields), the DM and DMS hemisphere
     * spinners, and the MGRS and UTM inputs (formats 4 and 5).
     */
    public View decimalLayout;
    public View dmLayout;
    public View dmsLayout;
    public View formatFourLayout;
    public View formatFiveLayout;
    public EditText decimalLatitude;
    public EditText decimalLongitude;
    public EditText dmLatDegrees;
    public EditText dmLatMinutes;
    public EditText dmLonDegrees;
    public EditText dmLonMinutes;
    public EditText dmsLatDegrees;
    public EditText dmsLatMinutes;
    public EditText dmsLatSeconds;
    public EditText dmsLonDegrees;
    public EditText dmsLonMinutes;
    public EditText dmsLonSeconds;
    public EditText formatFourInput;
    public EditText formatFiveInput;
    public Spinner dmLatHemisphere;
    public Spinner dmLonHemisphere;
    public Spinner dmsLatHemisphere;
    public Spinner dmsLonHemisphere;

    /**
     * A blank field reads as "0", so an omitted part still parses. Only the empty string is
     * replaced; whitespace is returned as is and would then fail Double.parseDouble.
     */
    public static String textOrZero(EditText editText) {
        String text = editText.getText().toString();
        return !text.isEmpty() ? text : "0";
    }

    // True when the text does not parse or lies outside the latitude or longitude range.
    public static boolean isInvalidCoordinate(String str, boolean isLatitude) {
        try {
            // Examples: "-90" as latitude is below -89.999999 and is invalid; "89.5" is valid;
            // "180" as longitude meets the >= 180 test and is invalid; "abc" or "" throws and
            // counts as invalid.
            double value = Double.parseDouble(str);

            if (value < 0) {
                if (isLatitude) {
                    return value < LATITUDE_MIN || value >= 0;
                } else {
                    return value < LONGITUDE_MIN || value >= 0;
                }
            } else {
                if (isLatitude) {
                    return value >= LATITUDE_MAX;
                } else {
                    return value >= LONGITUDE_MAX;
                }
            }
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Valid minutes lie in [0, 60): "59.99" passes, while "60", "-1" and unparsable text fail.
     */
    public static boolean isInvalidMinutes(String minutes) {
        try {
            double min = Double.parseDouble(minutes);
            return min < 0 || min >= 60;
        } catch (NumberFormatException e) {
            return true;
        }
    }


    @Override
    public final Dialog w1() {
        // The themed inflater context and the preferences both come from A0(); the numbers are
        // resource ids.
        themedContext = new ContextThemeWrapper(A0(), 2132017728);
        preferences = PreferenceManager.getDefaultSharedPreferences(A0());

        AppSettings settings = AppSettings.INSTANCE;
        // The formatter and the spinner's fallback selection both come from the same AppSettings
        // value.
        this.coordinateFormatter = CoordinateParser.findFormatById(settings.getCoordinatesTypeValue2());
        View inflate;
        try {
            inflate = LayoutInflater.from(themedContext).inflate(2131492919, null);
            Spinner coordinateTypeSpinner = inflate.findViewById(2131296445);
            int selectedCoordinatesType = preferences.getInt("enter_coordinates_type", settings.getCoordinatesTypeValue2());
            // Only 0 to 4 are kept; a stored -1 or 5 falls back to index 0 before setSelection.
            if (selectedCoordinatesType < 0 || selectedCoordinatesType >= 5) {
                selectedCoordinatesType = 0;
            }
            coordinateTypeSpinner.setSelection(selectedCoordinatesType);

            // Each listener gets this fragment plus a case number: 0 here, and 1 and 2 for the
            // hemisphere spinners in bindViews.
            GoToLocationItemListener goToLocationItemListener = new GoToLocationItemListener(this, 0);
            coordinateTypeSpinner.setOnItemSelectedListener(goToLocationItemListener);

            degreesRow = inflate.findViewById(2131296464);
            minutesRow = inflate.findViewById(2131296490);
            secondsRow = inflate.findViewById(2131296493);
            decimalRow = inflate.findViewById(2131296692);
            unitsRow = inflate.findViewById(2131297016);
            // bindViews reads this.preferences, so it must run after that field is assigned above.
            bindViews(inflate);
        } catch (Exception e) {
            // The failure is reported to analytics and rethrown, so dialog creation still fails.
            AppAnalytics.logException(e);
            throw e;
        }
        // The layout root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        LinearLayout root = (LinearLayout) inflate;

        // The buttons get null listeners here; their click handling is set directly on the buttons
        // in f1.
        return new AlertDialog.Builder(A0()).
                setTitle(2131951632).
                setView(root).
                setNegativeButton(android.R.string.cancel, null).
                setPositiveButton(2131951646, null).
                create();
    }


    public final void bindViews(View root) {
        SoftInputFocusListener onFocusChangeListener = new SoftInputFocusListener(this, 0);
        this.latitudeDegrees = root.findViewById(2131296618);
        this.latitudeDegreesSecondary = root.findViewById(2131296648);
        this.latitudeMinutes = root.findViewById(2131296619);
        this.latitudeMinutesSecondary = root.findViewById(2131296649);
        this.latitudeSeconds = root.findViewById(2131296620);
        this.latitudeSecondsSecondary = root.findViewById(2131296650);
        this.longitudeDegrees = root.findViewById(2131296621);
        this.longitudeDegreesSecondary = root.findViewById(2131296651);
        this.longitudeMinutes = root.findViewById(2131296622);
        this.longitudeMinutesSecondary = root.findViewById(2131296652);
        this.longitudeSeconds = root.findViewById(2131296623);
        this.longitudeSecondsSecondary = root.findViewById(2131296653);
        this.latitudeDecimal = root.findViewById(2131296691);
        this.longitudeDecimal = root.findViewById(2131297015);
        this.latitudeHemisphereSpinner = root.findViewById(2131296489);
        this.longitudeHemisphereSpinner = root.findViewById(2131296491);
        this.latitudeHemisphereSpinnerSecondary = root.findViewById(2131296492);
        this.longitudeHemisphereSpinnerSecondary = root.findViewById(2131296494);
        // A false preference selects the second hemisphere entry, and the primary and secondary
        // spinners are always set together.
        if (!this.preferences.getBoolean("default_latitdue_hemisphere_key", true)) {
            this.latitudeHemisphereSpinner.setSelection(1);
            this.latitudeHemisphereSpinnerSecondary.setSelection(1);
        }

        if (!this.preferences.getBoolean("default_longitude_hemisphere_key", true)) {
            this.longitudeHemisphereSpinner.setSelection(1);
            this.longitudeHemisphereSpinnerSecondary.setSelection(1);
        }

        // One listener instance serves both latitude spinners and another serves both longitude
        // spinners, with case numbers 1 and 2.
        GoToLocationItemListener latitudeHemisphereListener = new GoToLocationItemListener(this, 1);
        this.latitudeHemisphereSpinner.setOnItemSelectedListener(latitudeHemisphereListener);
        this.latitudeHemisphereSpinnerSecondary.setOnItemSelectedListener(latitudeHemisphereListener);

        GoToLocationItemListener longitudeHemisphereListener = new GoToLocationItemListener(this, 2);
        this.longitudeHemisphereSpinner.setOnItemSelectedListener(longitudeHemisphereListener);
        this.longitudeHemisphereSpinnerSecondary.setOnItemSelectedListener(longitudeHemisphereListener);

        // Only these five fields get the focus listener; the longitude minutes, the seconds fields
        // and all Secondary fields do not.
        this.latitudeDegrees.setOnFocusChangeListener(onFocusChangeListener);
        this.latitudeMinutes.setOnFocusChangeListener(onFocusChangeListener);
        this.longitudeDegrees.setOnFocusChangeListener(onFocusChangeListener);
        this.latitudeDecimal.setOnFocusChangeListener(onFocusChangeListener);
        this.longitudeDecimal.setOnFocusChangeListener(onFocusChangeListener);

        this.decimalLatitude = this.latitudeDegrees;
        this.dmLatDegrees = this.latitudeMinutes;
        this.dmLatMinutes = this.latitudeSeconds;
        this.dmsLatDegrees = this.longitudeDegrees;
        this.dmsLatMinutes = this.longitudeMinutes;
        this.dmsLatSeconds = this.longitudeSeconds;
        this.decimalLongitude = this.latitudeDegreesSecondary;
        this.dmLonDegrees = this.latitudeMinutesSecondary;
        this.dmLonMinutes = this.latitudeSecondsSecondary;
        this.dmsLonDegrees = this.longitudeDegreesSecondary;
        this.dmsLonMinutes = this.longitudeMinutesSecondary;
        this.dmsLonSeconds = this.longitudeSecondsSecondary;
        this.formatFourInput = this.latitudeDecimal;
        this.formatFiveInput = this.longitudeDecimal;
        this.dmLatHemisphere = this.latitudeHemisphereSpinner;
        this.dmLonHemisphere = this.longitudeHemisphereSpinner;
        this.dmsLatHemisphere = this.latitudeHemisphereSpinnerSecondary;
        this.dmsLonHemisphere = this.longitudeHemisphereSpinnerSecondary;
        this.decimalLayout = this.degreesRow;
        this.dmLayout = this.minutesRow;
        this.dmsLayout = this.secondsRow;
        this.formatFourLayout = this.decimalRow;
        this.formatFiveLayout = this.unitsRow;
    }

    // The names the listeners call the helpers above and the fragment's own members by.
    public static String textOf(EditText editText) {
        return textOrZero(editText);
    }

    public static boolean isInvalidDegrees(String str, boolean isLatitude) {
        return isInvalidCoordinate(str, isLatitude);
    }

    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public final FragmentActivity currentActivity() {
        return requireActivity();
    }

    public final void launchIntent(Intent intent) {
        t1(intent);
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismissListener) {
        v1(allowStateLoss, fromOnDismissListener);
    }


    @Override
    public final void f1() {
        a0 = true;
        AlertDialog alertDialog = (AlertDialog)E0_3;
        // A listener set on the Button replaces the dialog's own handling, which would dismiss it,
        // so these handlers decide when it closes. getButton finds the buttons only after the
        // dialog has been created.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new GoToLocationClickListener(this, 0));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new GoToLocationClickListener(this, 1));
    }
}
