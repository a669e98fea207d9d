package intrinsics;

/** A mutable cell for one value that a lambda or listener writes and its creator reads (as kotlin.jvm.internal.Ref.ObjectRef). */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
