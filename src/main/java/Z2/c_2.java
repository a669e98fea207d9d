package Z2;

/** A type parameter whose erased upper bound is asked for (shrunk); its text names it in the error type. */
public interface c_2 {
}
