package transport;

/** The transport of a report queue: context is its DeliveryContext. */
public final class TransportHolder {
    public final Object context;

    public TransportHolder(Object context) {
        this.context = context;
    }
}
