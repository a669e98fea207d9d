package z;

/** A Compose focus group node (shrunk): DispatchFunction kind 18 searches its children for focus. */
public class J_2 extends f0.o_2 {
}
