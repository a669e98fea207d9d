package E0;

/** The constructor of a layout node (ComposeUiNode.Constructor) under its shrunk type name. */
public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
