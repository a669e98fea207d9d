/*
 * Wraps data-transport's Priority values in an enum, so each constant carries its library priority
 * in the priority field.
 */
package priority;

import com.google.android.datatransport.Priority;

/** The priorities of data-transport events. */
public enum DeliveryPriority {
    DEFAULT(Priority.DEFAULT),
    VERY_LOW(Priority.VERY_LOW),
    HIGHEST(Priority.HIGHEST);

    public final Priority priority;

    DeliveryPriority(Priority priority) {
        this.priority = priority;
    }
}
