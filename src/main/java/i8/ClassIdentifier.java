package i8;

/** kotlin-reflect's ClassId as the class finder reads it: package and relative class name. */
public final class ClassIdentifier {
    private final Name packageFqName;
    private final Name relativeClassName;

    public ClassIdentifier(String packageFqName, String relativeClassName) {
        this.packageFqName = new Name(packageFqName);
        this.relativeClassName = new Name(relativeClassName);
    }

    public Name getPackageFqName() {
        return packageFqName;
    }

    public Name getRelativeClassName() {
        return relativeClassName;
    }

    /** A dot-separated name; the empty one is the root package. */
    public static final class Name {
        private final String value;

        public Name(String value) {
            this.value = value;
        }

        public String asString() {
            return value;
        }

        public boolean isRoot() {
            return value.isEmpty();
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
