package app.render;

/**
 * Base of renderer holders; the two constructor values are kept as given (subclasses pass null).
 */
public abstract class RenderBase {
    protected final Object first;
    protected final Object second;

    protected RenderBase(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
