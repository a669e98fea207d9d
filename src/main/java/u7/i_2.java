package u7;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: a reference to a function of
 * owner, bound to the receiver kept in b. The constructor takes the flags before the owner. Two
 * references are equal when they name the same function of the same owner on the same receiver.
 * (The library class cannot be extended here: its raw Function type clashes with t7's typed ones.)
 */
public abstract class i_2 implements java.io.Serializable {
    public final Object b;
    private final int arity;
    private final int flags;
    private final Class owner;
    private final String name;
    private final String signature;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.b = receiver;
        this.name = name;
        this.signature = signature;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 reference = (i_2) other;
        return owner == reference.owner && name.equals(reference.name) && signature.equals(reference.signature)
                && flags == reference.flags && arity == reference.arity && k.a(b, reference.b);
    }

    @Override
    public int hashCode() {
        return ((owner != null ? owner.hashCode() * 31 : 0) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
