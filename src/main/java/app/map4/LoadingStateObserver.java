/*
 * Handles Integer values for a CoreMapFragment: kind 0 applies each value as the progress bar's
 * visibility, and any other kind shows a long toast only when the value is 1, ignoring everything
 * else, null included.
 */
package app.map4;

import android.view.View;
import android.widget.Toast;

import g7.A_2;

public final class LoadingStateObserver implements t7.k {
    public final int kind;
    public final CoreMapFragment fragment;

    public LoadingStateObserver(CoreMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Integer value = (Integer) o;
        switch (kind) {
            case 0: {
                View progressBar = fragment.progressBar;
                if (progressBar != null) {
                    // setVisibility unboxes the value, so null throws NullPointerException; 0
                    // shows the bar and 8 hides it.
                    progressBar.setVisibility(value);
                }
                else {
                    u7.k.j("progressBar");
                    throw null;
                }
                return A_2.a;
            }
            default:
                if (value != null && value.intValue() == 1) {
                    Toast.makeText(fragment.requireContext(), 2131951686, Toast.LENGTH_LONG).show();
                }
                return A_2.a;
        }
    }
}
