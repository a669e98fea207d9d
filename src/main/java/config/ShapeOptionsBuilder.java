package config;

/**
 * Mutable settings from which an app.geo2.ShapeOptions is built (the role of VTM's
 * vector Style.Builder): colours as ARGB ints, stroke width in pixels, and zIndex, which the
 * renderer uses as the fill's alpha.
 */
public final class ShapeOptionsBuilder {
    public int strokeColor;
    public int fillColor;
    public float strokeWidth;
    public float zIndex;

    public ShapeOptionsBuilder() {
        // Style.Builder's defaults: black 1-px stroke, no fill colour, opaque.
        this.strokeColor = 0xFF000000;
        this.fillColor = 0;
        this.strokeWidth = 1f;
        this.zIndex = 1f;
    }
}
