// Stand-in for the User Messaging Platform SDK (com.google.android.ump), which is not served: an
// error of a consent request or form. The stand-in's requests and forms do not fail, so it makes none.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
