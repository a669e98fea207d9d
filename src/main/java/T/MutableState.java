package T;

/** A mutable snapshot state as the shrunk code holds it (also a {@link Y_2}). */
public interface MutableState extends Y_2 {
}
