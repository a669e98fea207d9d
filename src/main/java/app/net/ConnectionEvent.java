/*
 * Event object whose source is the connection that fired it.
 */
package app.net;

import java.util.EventObject;

public final class ConnectionEvent extends EventObject {
        public ConnectionEvent(Object source) {
            super(source);
        }
    }
