/*
 * An immutable set of stroke color, fill color, stroke width and z-index, copied from a builder at
 * construction.
 */
package app.geo2;

import config.ShapeOptionsBuilder;

public final class ShapeOptions {

    static {
        int fillColor = -858993460; // 0xCCCCCCCC

        // The builder gets a fill color and a z-index of 1, and its stroke values keep the
        // builder's defaults.
        ShapeOptionsBuilder builder = new ShapeOptionsBuilder();
        builder.fillColor = fillColor;
        builder.zIndex = 1f;

        new ShapeOptions(builder);

        DEFAULT_FLAGS = 0;
    }

    public final static int DEFAULT_FLAGS;

    public final int strokeColor;
    public final int fillColor;
    public final float strokeWidth;
    public final float zIndex;

    /**
     * Each primitive value is copied once, so later changes to the builder do not affect this
     * instance.
     */
    public ShapeOptions(ShapeOptionsBuilder builder) {
        strokeWidth = builder.strokeWidth;
        strokeColor = builder.strokeColor;
        fillColor = builder.fillColor;
        zIndex = builder.zIndex;
    }
}
