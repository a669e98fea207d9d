package callback;

/** An action run later without arguments (kotlin.jvm.functions.Function0). */
public interface ActionCallback extends kotlin.jvm.functions.Function0 {
}
