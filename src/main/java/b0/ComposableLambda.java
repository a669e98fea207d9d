package b0;

/** A composable block (composer, changed). */
public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
