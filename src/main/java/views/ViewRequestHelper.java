package views;

import android.util.LongSparseArray;

/** Hands a batch of requests to their target. */
public final class ViewRequestHelper {
    private ViewRequestHelper() {
    }

    public static void handle(ViewRequestTarget target, LongSparseArray requests) {
        target.onRequests(requests);
    }
}
