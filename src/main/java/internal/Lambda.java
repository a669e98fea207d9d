package internal;

/** kotlin.jvm.internal.Lambda under an invented package. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
