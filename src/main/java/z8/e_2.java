package z8;

/** A type already computed, wrapped as a w_2 of its own (shrunk): it answers with the wrapped type's scope. */
public class e_2 implements w_2 {
    public final w_2 a;

    public e_2(w_2 type) {
        this.a = type;
    }

    @Override
    public s8.n_2 V() {
        return a.V();
    }
}
