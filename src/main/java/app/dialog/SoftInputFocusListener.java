/*
 * Focus listener with two roles. Index 0 targets a GoToLocationDialogFragment and, when a view
 * gains focus, sets the dialog window's soft input mode to 5. Any exception there, such as a
 * missing dialog or window, is logged to analytics instead of being thrown. Any other index
 * forwards each focus change of a SearchView to its query text focus listener, if one is set.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.analytics.SsAnalytics;

import sands.mapCoordinates.android.core.dialogs.GoToLocationDialogFragment;

public final class SoftInputFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int index;

    public SoftInputFocusListener(Object object, int n) {
        this.index = n;
        this.target = object;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            default: {
                SearchView searchView = (SearchView)this.target;
                View.OnFocusChangeListener onFocusChangeListener = androidx.appcompat.widget.SearchViewAccess.queryTextFocusListener(searchView);
                // With no listener set, the focus change is simply dropped.
                if (onFocusChangeListener == null) return;
                onFocusChangeListener.onFocusChange(searchView, hasFocus);
                return;
            }
            case 0: {
                GoToLocationDialogFragment fragment = (GoToLocationDialogFragment)this.target;
                // Losing focus does nothing in this mode.
                if (!hasFocus) return;
                try {
                    fragment.getDialog().getWindow().setSoftInputMode(5);
                    return;
                }catch (Exception exception){
                    SsAnalytics analytics = SsAnalytics.instance;
                    SsAnalytics.logException(exception);
                }
            }
        }
    }
}
