/*
 * Mutable pair of doubles whose text form is the two values joined by a space.
 */
package app.geo;

public final class PointD {

    public double valueX;
    public double valueY;

    public PointD() {
    }

    @Override
    public String toString() {
        return this.valueX + " " + this.valueY;
    }

}
