package drawing;

/**
 * Point holder created by BitmapLoader.createPointBuffer; kind is the id its caller passes.
 */
public final class PointBuffer {
    public final int kind;

    public PointBuffer(int kind) {
        this.kind = kind;
    }
}
