package z;

/** A Compose node with an action (shrunk): {@code P} is the action to run, e.g. on click. */
public class j_2 {
    public kotlin.jvm.functions.Function0 P;

    public j_2(kotlin.jvm.functions.Function0 action) {
        this.P = action;
    }
}
