/*
 * Mutable map view state: x and y are fractions of the world map, with default x 0.5 meaning
 * longitude 0, plus scale, bearing, tilt and zoom level z. setLatLng limits a GeoPoint to the
 * Mercator range before converting it to x/y fractions.
 */
package app.geo;

import app.map.util.MapHelper;

import org.oscim.core.MercatorProjection;

public final class MapPosition {

    public double x;
    public double y;
    public double scale;
    public float bearing;
    public float tilt;
    public int z;

    public MapPosition() {
        this.x = 0.5d;
        this.y = 0.5d;
        this.scale = 1d;
        this.z = 0;
        this.bearing = 0;
        this.tilt = 0;
    }

    public final void copyFrom(MapPosition pos) {
        this.x = pos.x;
        this.y = pos.y;
        this.bearing = pos.bearing;
        this.scale = pos.scale;
        this.tilt = pos.tilt;
        this.z = pos.z;
    }

    public final void setLatLng(GeoPoint latLng) {
        double latitude = latLng.getLat();
        double longitude = latLng.getLon();
        double clippedLat = Math.max(Math.min(latitude, MercatorProjection.LATITUDE_MAX), MercatorProjection.LATITUDE_MIN);
        double clippedLong = Math.max(Math.min(longitude, MercatorProjection.LONGITUDE_MAX), MercatorProjection.LONGITUDE_MIN);
        // Linear in longitude: -180 maps to 0, 0 maps to 0.5 and 90 maps to 0.75.
        this.x = (clippedLong + 180) / 360;
        this.y = MapHelper.Companion.latitudeToYFraction(clippedLat);
    }

    @Override
    public String toString() {
        // The printed longitude reverses the x mapping, so x 0.75 prints lon 90.0.
        return "[X:" + this.x + ", Y:" + this.y + ", Z:" + this.z + "] lat:" + MapHelper.Companion.yToLatitude(this.y) + ", lon:" + ((this.x - 0.5d) * 360d);
    }

}
