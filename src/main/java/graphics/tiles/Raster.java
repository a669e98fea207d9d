/*
 * Source of a scale factor and an integer array of dimensions.
 */
package graphics.tiles;

public interface Raster {
    double getScale();

    int[] getDimensions();
}
