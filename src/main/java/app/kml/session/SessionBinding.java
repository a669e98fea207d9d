/*
 * Pairs a TextureReader with a SessionHandler in two final fields that the constructor sets once.
 */
package app.kml.session;

import app.texture.TextureReader;

public final class SessionBinding {
    public final TextureReader reader;
    public final SessionHandler handler;

    public SessionBinding(TextureReader reader, SessionHandler handler) {
        this.reader = reader;
        this.handler = handler;
    }
}
