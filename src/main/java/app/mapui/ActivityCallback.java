/*
 * Routes one activity callback to one of five actions, picked by classId. Case 0 receives a picked
 * Uri, opens the tools screen and hands the Uri to the activity. Cases 1 and 2 ask for location
 * permissions when given true, and cases 3 and 4 show a rationale dialog when given true. Every
 * case returns Unit, so the object can stand in wherever a one-argument function is expected.
 */
package app.mapui;

import android.net.Uri;

import analytics.AnalyticsLogger;

import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import androidx.core.app.ActivityCompat;

import functions.Consumer;

import internal.Intrinsics;

import androidx.navigation.NavController;

import kotlin.Unit;

public final class ActivityCallback implements Consumer {
    /**
     * Fixed at construction; 0 to 3 select their own case and any other value falls to the GPS-off
     * dialog.
     */
    public final int classId;
    public final MainFreeActivity activity;

    public ActivityCallback(MainFreeActivity mainFreeActivity, int i) {
        this.classId = i;
        this.activity = mainFreeActivity;
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        int i = this.classId;
        MainFreeActivity activity = this.activity;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri skips the work, but Unit is still returned.
                if (uri != null) {
                    NavController navController = activity.navController;
                    // navController is set later by the activity; reading it before then raises an
                    // uninitialized-property error, and the throw null after it is never reached.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // Navigation happens before handleSelectedUri, so the Uri is processed with
                    // the tools destination already current.
                    navController.navigate(R.id.tools, null, null);
                    activity.handleSelectedUri(uri);
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    // The request code, 1 here and 2 below, is the only difference between these
                    // cases and lets the permission result be told apart from the other request.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
                    AnalyticsLogger.logActionWithLabel("SSDLocationProvider", "CheckPermission", "Ask for fine location permission");
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 2);
                    AnalyticsLogger.logActionWithLabel("SSDLocationProvider", "CheckPermission", "Ask for fine location permission");
                }
                return Unit.INSTANCE;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    activity.showRationaleDialog("show_no_location_providers_dialog", R.string.location_providers_not_available_dialog_message, false);
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    // The tag and message differ from case 3, and the final argument is true here
                    // but false there.
                    activity.showRationaleDialog("show_gps_off_dialog", R.string.gps_off_dialog_message, true);
                }
                return Unit.INSTANCE;
        }
    }
}
