package geometry;

/**
 * Drawing-path holder created by BitmapLoader.createPathBuffer; kind is the id its caller passes.
 */
public final class PathBuffer {
    public final int kind;

    public PathBuffer(int kind) {
        this.kind = kind;
    }
}
