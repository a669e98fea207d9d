package Y3;

/** The options object a FIDO client call sends to the service (kind 19 payload). */
public class ResponseCallback {
}
