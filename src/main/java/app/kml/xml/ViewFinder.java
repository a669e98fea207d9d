package app.kml.xml;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up a view by id below a root view (ViewBindings.findChildViewById); null when absent. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
