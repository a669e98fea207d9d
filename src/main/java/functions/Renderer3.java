package functions;

/** kotlin.jvm.functions.Function3 under an invented name (composable content with a receiver scope). */
public interface Renderer3 extends kotlin.jvm.functions.Function3 {
}
