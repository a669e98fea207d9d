package node;

import kotlin.jvm.functions.Function2;

/** A setter of a layout-node property (node, value); E0.ComposeLambda is one. */
public interface ComposeLambda extends Function2<Object, Object, kotlin.Unit> {
}
