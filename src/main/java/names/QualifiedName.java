/*
 * Wraps a dotted name string as a value object; asString and toString both return it unchanged.
 */
package names;

/** kotlin-reflect's FqName (a dotted, fully qualified name) under an invented name. */
public final class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing use only the name string, so two instances with the same text act
        // as one map key.
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
