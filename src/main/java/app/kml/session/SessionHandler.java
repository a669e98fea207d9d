package app.kml.session;

/**
 * A rectangle inside a texture, in pixels (the role of VTM's TextureAtlas.Rect).
 */
public final class SessionHandler {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public SessionHandler(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return x + ":" + y + " " + width + "x" + height;
    }
}
