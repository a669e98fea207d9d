package kotlinjvm;

/** kotlin.jvm.internal.Ref.IntRef under an invented name: an int a lambda captures and changes. */
public final class ValueHolder {
    public int value;
}
