package functions;

/** kotlin.jvm.functions.Function4 under an invented name (lazy list item content: scope, index, composer, flags). */
public interface Renderer4 extends kotlin.jvm.functions.Function4 {
}
