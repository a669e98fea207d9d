package z8;

/** A type computed on demand (shrunk): {@code f} computes it. */
public interface g_2 {
    w_2 f();
}
