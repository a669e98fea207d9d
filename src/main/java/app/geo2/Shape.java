package app.geo2;

/**
 * Something that can be drawn on the vector layer (the role of VTM's vector Drawable); GeoShape
 * and its subclasses are the shapes.
 */
public interface Shape {
}
