package v8;

/** A deserialized value computed on demand (shrunk): {@code b} computes it. */
public interface u_2 {
    Object b();
}
