package o1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.getColor under an invented name: a colour resource in the context's theme. */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
