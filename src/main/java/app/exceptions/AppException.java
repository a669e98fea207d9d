package app.exceptions;

/**
 * A checked exception whose constructors all pass straight to Exception.
 */
public final class AppException extends Exception {
    // Every kind builds the same exception from the message.
    public AppException(String message, int kind) {
        super(message);
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
