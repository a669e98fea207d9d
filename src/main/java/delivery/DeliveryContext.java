package delivery;

import com.google.android.datatransport.runtime.TransportContext;

/** Where events are sent (TransportContext). */
public final class DeliveryContext {
    public final TransportContext context;

    public DeliveryContext(TransportContext context) {
        this.context = context;
    }

    public DeliveryContext withPriority(priority.DeliveryPriority priority) {
        return new DeliveryContext(context.withPriority(priority.priority));
    }
}
