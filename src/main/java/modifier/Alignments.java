/*
 * Holds Compose alignment constants, with the two vertical ones wrapped by of so they fit the
 * VerticalAlignment interface while leaving the alignment maths, equality and hashing to the
 * library value.
 */
package modifier;

import androidx.compose.ui.Alignment;

/** Alignment's constants: START (horizontal), TOP and CENTER_VERTICALLY (vertical). */
public final class Alignments {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final VerticalAlignment TOP = of(Alignment.Companion.getTop());
    public static final VerticalAlignment CENTER_VERTICALLY = of(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }

    private static VerticalAlignment of(final Alignment.Vertical alignment) {
        return new VerticalAlignment() {
            @Override
            public int align(int size, int space) {
                return alignment.align(size, space);
            }

            @Override
            public boolean equals(Object other) {
                // Equal to itself or to anything the wrapped alignment equals, so a wrapper
                // matches the plain library alignment it wraps.
                return other == this || alignment.equals(other);
            }

            @Override
            public int hashCode() {
                return alignment.hashCode();
            }
        };
    }
}
