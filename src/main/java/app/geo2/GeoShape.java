/*
 * Base for shapes that hold immutable options and mutable bounds, which subclasses such as
 * CirclePolygon fill in during construction.
 */
package app.geo2;

import geometry.GeoBounds;
import geometry.GeoConstants;

import spatial.Counter;

public abstract class GeoShape implements Shape {

    static {
        new Counter(0);

        Object geoConstants = GeoConstants.DEFAULT;
    }

    public GeoShape(ShapeOptions options) {
        this.options = options;
    }

    public final ShapeOptions options;
    /**
     * Stays null until a subclass assigns it.
     */
    public GeoBounds bounds;
}
