/*
 * ConversionState that carries a list of converted coordinates. Equality, hashing and text all
 * depend on that list alone, so two instances holding equal lists are equal.
 */
package app.dialog;

import java.util.List;

import intrinsics.Intrinsics;

public final class ConvertedCoordinates extends ConversionState {

    public final List convertedCoordinates;

    public ConvertedCoordinates(List convertedCoordinates) {
        this.convertedCoordinates = convertedCoordinates;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConvertedCoordinates)) {
            return false;
        }
        ConvertedCoordinates that = (ConvertedCoordinates)object;
        if (!Intrinsics.areEqual(this.convertedCoordinates, that.convertedCoordinates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal lists produce equal hashes.
        return this.convertedCoordinates.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(convertedCoordinates=" + this.convertedCoordinates + ")";
    }
}
