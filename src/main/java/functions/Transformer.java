package functions;

/** androidx.arch.core.util.Function under an invented name. */
public interface Transformer extends androidx.arch.core.util.Function<Object, Object> {
}
