package lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The listeners scoped to an activity's life, removed when the activity stops or by remove(). */
public final class ActivityLifecycleTracker {
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    private final Set<Object> listeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ActivityLifecycleTracker() {
    }

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }
}
