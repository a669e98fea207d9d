package persistence;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * androidx.room's RoomTrackingLiveData under an invented name: the result of a query, computed
 * again whenever one of its tables changes while it is observed.
 */
public final class QueryLiveData extends MediatorLiveData<Object> {
    public QueryLiveData(LiveData<Object> tracked) {
        addSource(tracked, this::setValue);
    }
}
