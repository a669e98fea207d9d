package node;

import kotlin.jvm.functions.Function0;

/** The constructor of a layout node; E0.NodeFactoryRef is one. */
public interface NodeFactoryRef extends Function0<Object> {
}
