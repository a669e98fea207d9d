package internal;

/**
 * A mutable holder shared between coroutines (kotlin.jvm.internal.Ref.ObjectRef under the app's
 * name): element starts null.
 */
public final class ResultRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
