/*
 * A one-call helper that resolves a color state list through AppCompat's resources.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompatResources.getColorStateList under an invented name. */
public final class ResourceCompat {
    /**
     * A private constructor, so nothing can create an instance.
     */
    private ResourceCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
