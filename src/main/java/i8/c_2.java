package i8;

/**
 * kotlin-reflect's FqName under its shrunk name: dot-separated names, the empty one being the
 * root. {@code d} is isRoot, {@code e} parent.
 */
public final class c_2 {
    public final String a;

    public c_2(String fqName) {
        this.a = fqName;
    }

    public boolean d() {
        return a.isEmpty();
    }

    /** The name without its last segment; the root has no parent. */
    public c_2 e() {
        if (d()) {
            throw new IllegalStateException("root");
        }
        int dot = a.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : a.substring(0, dot));
    }

    /** The last segment (shortName). */
    public f_2 f() {
        return f_2.e(a.substring(a.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
