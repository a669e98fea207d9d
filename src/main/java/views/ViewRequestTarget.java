package views;

import android.util.LongSparseArray;

/** Receives requests keyed by id. */
public interface ViewRequestTarget {
    void onRequests(LongSparseArray requests);
}
