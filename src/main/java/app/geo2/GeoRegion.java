/*
 * A shape with options only; its constructor sets no bounds, so the inherited bounds field starts
 * null.
 */
package app.geo2;

public final class GeoRegion extends GeoShape {

    public GeoRegion(ShapeOptions options) {
        super(options);
    }
}
