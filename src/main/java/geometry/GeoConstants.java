package geometry;

import org.locationtech.jts.geom.GeometryFactory;
import org.oscim.layers.vector.geometries.JtsDrawable;

/**
 * Thin adapter: the geometry factory shared by all shapes (VTM's JtsDrawable.geomFactory, backed by
 * packed double coordinate sequences).
 */
public final class GeoConstants {
    public static final GeometryFactory DEFAULT = JtsDrawable.geomFactory;

    private GeoConstants() {
    }
}
