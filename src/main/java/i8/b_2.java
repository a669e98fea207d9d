package i8;

/**
 * kotlin-reflect's ClassId under its shrunk name: {@code a} the package, {@code b} the class name
 * relative to it (with dots for nested classes), {@code i} getShortClassName.
 */
public final class b_2 {
    public final c_2 a;
    public final c_2 b;

    public b_2(c_2 packageFqName, c_2 relativeClassName) {
        this.a = packageFqName;
        this.b = relativeClassName;
    }

    public f_2 i() {
        return b.f();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a.equals(a) && ((b_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return a.a.replace('.', '/') + "/" + b.a;
    }
}
