package x0;

/** A Compose node that answers a value on demand (shrunk): {@code z0} reads it. */
public interface e_2 {
    Object z0();
}
