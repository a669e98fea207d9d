package s8;

/**
 * kotlin-reflect's GivenFunctionsMemberScope under its shrunk name: {@code b} is the containing class,
 * {@code h} computes the functions it declares itself (computeDeclaredFunctions).
 */
public abstract class h implements n_2 {
    public final N7.b_2 b;

    protected h(N7.b_2 containingClass) {
        this.b = containingClass;
    }

    public abstract java.util.List h();
}
