/*
 * Approximates a circle around a center point with a 32-vertex polygon on a sphere and stores the
 * result as the shape's bounds. Each vertex comes from the great-circle destination formula at an
 * even bearing step. The vertex is converted back to degrees and pushed into a point buffer as a
 * longitude-latitude coordinate, and the buffer then builds the bounds.
 */
package app.geo2;

import app.geo.GeoPoint;

import builders.PointBuffer;

import org.locationtech.jts.geom.Coordinate;

import java.util.ArrayDeque;

public final class CirclePolygon extends GeoShape {

    public CirclePolygon(GeoPoint center, double radius, ShapeOptions options) {
        super(options);

        // Bearings are 2π/32 apart, which is 11.25 degrees.
        int sides = 32;

        PointBuffer buffer = new PointBuffer(4);

        for (int index = 0; index < sides; index++) {
            double angle = index * Math.PI / sides * 2d;

            // destination point at the given distance and bearing on a sphere of radius 6371.01
            double a = radius / 6371.01;
            // Dividing the radius by the sphere radius gives an angular distance, so both must use
            // the same unit. For example, a radius of 6.37101 gives 0.001 radians.
            double s = Math.sin(a);
            double cA = Math.cos(a);
            double lat1 = center.getLat() * (Math.PI / 180);
            double lng1 = center.getLon() * (Math.PI / 180);
            double lat2 = Math.asin(cA * Math.sin(lat1) + s * Math.cos(lat1) * Math.cos(angle));
            double lng2 = lng1 + Math.atan2(Math.sin(angle) * s * Math.cos(lat1), cA - Math.sin(lat1) * Math.sin(lat2));
            lat1 = lat2 * (180 / Math.PI);
            lng1 = lng2 * (180 / Math.PI);

            GeoPoint geoVertex = new GeoPoint(lat1, lng1);

            // Longitude comes first as x and latitude second as y. push adds at the head of the
            // deque, so the stored order is the reverse of the loop order.
            double vertex[] = {geoVertex.getLon(), geoVertex.getLat()};
            ((ArrayDeque) buffer.points).push(new Coordinate(vertex[0], vertex[1]));
        }

        bounds = buffer.build();
    }
}
