package runtime;

/** kotlin.Function under an invented package. */
public interface Function<R> extends kotlin.Function<R> {
}
