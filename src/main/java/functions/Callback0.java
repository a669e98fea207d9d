package functions;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface Callback0 extends Action {
}
