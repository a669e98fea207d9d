/*
 * Logs each destination change of MainFreeActivity's NavController under the tag CoreActivity. A
 * destination is named by its resource name when the activity's resources have one, and by its
 * numeric id otherwise.
 */
package app.mapui;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.valnevio.playStore.MainFreeActivity;

public final class NavigationLogger implements NavController.OnDestinationChangedListener {
    public final MainFreeActivity activity;

    public NavigationLogger(MainFreeActivity mainFreeActivity) {
        this.activity = mainFreeActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        AppCompatActivity appCompatActivity = this.activity;
        // The numeric id is the fallback name. getResourceName throws Resources.NotFoundException
        // for an id with no resource entry, and the empty catch keeps the number.
        String name = String.valueOf(navDestination.getId());
        try {
            String resourceName = appCompatActivity.getResources().getResourceName(navDestination.getId());
            name = resourceName;
        } catch (Resources.NotFoundException unused) {
        }
        Log.i("CoreActivity", "Navigated to " + name);
    }
}
