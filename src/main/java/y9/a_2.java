package y9;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered listeners, safe to iterate while others register (the role of commons-net's
 * ListenerList, whose list is a here).
 */
public final class a_2 {
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();
}
