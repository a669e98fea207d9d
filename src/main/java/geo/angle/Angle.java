/*
 * Immutable pair of doubles that is ordered by primary alone, while equals and hashCode use both
 * values, so compareTo can return 0 for angles that are not equal. toString prints only primary
 * followed by a degree sign. The static initializer sets STABILITY to 0 and calls a_2.o once for
 * each listed constant.
 */
package geo.angle;

public final class Angle implements Comparable {

    public static final int STABILITY;
    public final double primary;
    public final double secondary;

    static {
        STABILITY = 0;
        android.support.v4.media.session.a_2.o(0.0d);
        android.support.v4.media.session.a_2.o(90.0d);
        android.support.v4.media.session.a_2.o(-90.0d);
        android.support.v4.media.session.a_2.o(180.0d);
        android.support.v4.media.session.a_2.o(-180.0d);
        android.support.v4.media.session.a_2.o(360.0d);
        android.support.v4.media.session.a_2.o(-360.0d);
        android.support.v4.media.session.a_2.o(0.016666666666666666d);
        android.support.v4.media.session.a_2.o(0.0002777777777777778d);
    }

    public Angle(double d, double d2) {
        this.primary = d;
        this.secondary = d2;
    }

    @Override
    public int compareTo(Object obj) {
        // A null argument throws IllegalArgumentException instead of being ordered. If either
        // primary is NaN, both comparisons fail and 0 is returned.
        Angle angle = (Angle) obj;
        if (angle != null) {
            double d = this.primary;
            double d2 = angle.primary;
            if (d < d2) {
                return -1;
            }
            return d > d2 ? 1 : 0;
        }
        throw new IllegalArgumentException("Angle Is Null");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares both fields with ==, so (10, 5) and (10, 6) are unequal even though compareTo
        // gives 0 for them.
        if (this.primary == ((Angle) obj).primary && this.secondary == ((Angle) obj).secondary) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.primary) * 31) + Double.hashCode(this.secondary);
    }

    @Override
    public String toString() {
        return "" + this.primary + "°";
    }
}
