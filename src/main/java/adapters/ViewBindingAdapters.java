package adapters;

import android.view.View;

/** The app's binding adapters. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Shows the view (VISIBLE) or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
