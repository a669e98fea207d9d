package reports;

/** Crash reports waiting to be sent through transport. */
public final class ReportQueue {
    public final transport.TransportHolder transport;

    public ReportQueue(transport.TransportHolder transport) {
        this.transport = transport;
    }
}
