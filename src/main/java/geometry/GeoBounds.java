package geometry;

import org.locationtech.jts.geom.Geometry;

/**
 * The JTS geometry of a shape (the role of JtsDrawable's geometry).
 */
public class GeoBounds {
    public final Geometry geometry;

    public GeoBounds(Geometry geometry) {
        this.geometry = geometry;
    }
}
