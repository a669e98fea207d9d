package X3;

/** The request options of a FIDO client call; the holder does not keep them. */
public class RequestConfig {
}
