/*
 * Handles clicks for a CoreMapFragment, with the constructor's kind choosing the action: kind 0
 * closes the search view and then navigates to the library destination, and any other kind hides
 * the fragment's map-type spinner.
 */
package app.map4;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valnevio.playStore.R;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final CoreMapFragment fragment;

    public ClickActionListener(CoreMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0: {
                fragment.closeSearchView();

                NavHostFragment.findNavController(fragment).navigate(R.id.libraryFragment, null, null);
                return;
            }
            default: {
                View mapTypeSpinner = fragment.mapTypeSpinner;
                // A null spinner is passed to u7.k.j, and if that returns, `throw null` still ends
                // the click with a NullPointerException.
                if (mapTypeSpinner == null) {
                    u7.k.j("mapTypeSpinner");
                    throw null;
                }
                mapTypeSpinner.setVisibility(View.GONE);
                return;
            }
        }
    }
}
