/*
 * Projects longitude/latitude points into buffer coordinates for one tile: each point is mapped to
 * a 0..1 world fraction, the offset is subtracted and the result is multiplied by scale.
 */
package map.layer;

import geometry.GeoPoint;

import app.geo.PolygonBuffer;

import app.map.util.MapHelper;

public final class VertexProjector {
    public final double worldSize;
    public final GeoPoint tmpPoint;
    /**
     * Callers set scale and the offsets before each batch of points.
     */
    public double scale, offsetX, offsetY;

    public VertexProjector(double worldSize) {
        this.tmpPoint = new GeoPoint(0.0, 0.0);
        this.worldSize = worldSize;
    }

    public final void addProjectedPoint(PolygonBuffer buffer, GeoPoint pt) {
        // Longitude -180..180 maps to 0..1, e.g. 0 gives 0.5 and 90 gives 0.75; latitude goes
        // through MapHelper.latitudeToYFraction.
        double x = (pt.longitude + 180.0) / 360.0;
        buffer.addPoint((float) ((x - this.offsetX) * this.scale),
                (float) ((MapHelper.latitudeToYFraction(pt.latitude) - this.offsetY) * this.scale));
    }
}
