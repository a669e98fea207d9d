package s0;

/**
 * A Compose item state (shrunk): {@code k_2} its index, {@code h} the counter shared by the items,
 * which DispatchFunction kind 1 advances past this index.
 */
public class I_2 {
    public final int k_2;
    public final T.d0_2 h;

    public I_2(int index, T.d0_2 counter) {
        this.k_2 = index;
        this.h = counter;
    }
}
