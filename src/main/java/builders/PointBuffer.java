package builders;

import geometry.GeoBounds;
import geometry.GeoConstants;

import org.locationtech.jts.geom.Coordinate;

import java.util.ArrayDeque;

/**
 * Collects coordinates and builds a closed polygon from them (the part of VTM's GeomBuilder that
 * CirclePolygon uses: a coordinate stack, then ring + polygon).
 */
public final class PointBuffer {
    public final int srid;
    public final ArrayDeque<Coordinate> points = new ArrayDeque<>();

    public PointBuffer(int srid) {
        this.srid = srid;
    }

    /** A polygon whose shell runs through the stacked points in stack order, closed on the first. */
    public GeoBounds build() {
        int n = points.size();
        Coordinate[] ring = new Coordinate[n + 1];
        int i = 0;
        for (Coordinate c : points) {
            ring[i++] = c;
        }
        ring[n] = new Coordinate(ring[0]);
        points.clear();
        return new GeoBounds(GeoConstants.DEFAULT.createPolygon(ring));
    }
}
