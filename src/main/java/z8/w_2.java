package z8;

/** kotlin-reflect's KotlinType under its shrunk name: {@code V} is getMemberScope. */
public interface w_2 {
    s8.n_2 V();
}
