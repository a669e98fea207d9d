package E0;

/** A setter of a layout-node property (node, value) under its shrunk type name. */
public interface h extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
