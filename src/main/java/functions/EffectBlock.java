package functions;

/** The suspend block of a LaunchedEffect: (CoroutineScope, Continuation) -> result. */
public interface EffectBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
