/*
 * Immutable box for one possibly-null object whose equality, hash and text follow the held value.
 */
package app.value;

import kotlin.jvm.internal.Intrinsics;

public final class Value implements Constants {
    public final Object value;
    /**
     * Equal only to another Value whose content matches by Intrinsics.areEqual, so two null
     * contents are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if ((o instanceof Value)) {
            Object value = ((Value) o).value;
            if (Intrinsics.areEqual(this.value, value))
                return true;
        }
        return false;
    }

    /**
     * A null value hashes to 0.
     */
    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(value=" + value + ")" ;
    }

    public Value(Object value) {
        super();
        this.value = value;
    }
}
