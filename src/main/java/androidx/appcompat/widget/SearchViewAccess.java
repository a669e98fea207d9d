package androidx.appcompat.widget;

import android.view.View;

/** Reads SearchView's package-private members (k0 = mOnQueryTextFocusChangeListener). */
public final class SearchViewAccess {
    private SearchViewAccess() {
    }

    /** The listener set with setOnQueryTextFocusChangeListener, or null. */
    public static View.OnFocusChangeListener queryTextFocusListener(SearchView searchView) {
        return searchView.mOnQueryTextFocusChangeListener;
    }
}
