/*
 * Dialog button listener that opens the system application-details settings screen for this app.
 * The package name from MainFreeActivity goes into a package: URI, which is put on an
 * APPLICATION_DETAILS_SETTINGS intent and started. Every value of kind opens the same screen, so
 * kind does not change what a click does.
 */
package app.mapui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valnevio.playStore.MainFreeActivity;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainFreeActivity activity;

    public OpenAppSettingsListener(MainFreeActivity mainFreeActivity, int i) {
        this.kind = i;
        this.activity = mainFreeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Uri fromParts;
        switch (this.kind) {
            case 0:
                // The settings action expects the app's identity as a URI with the "package"
                // scheme and the package name as its specific part.
                fromParts = Uri.fromParts("package", this.activity.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts);
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather than on
                // top of this activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                return;
            default:
                fromParts = Uri.fromParts("package", this.activity.getPackageName(), null);
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(settingsIntent);
                return;
        }
    }
}
