package E0;

import java.util.List;

/** Compose's DelegatableNode helpers under their shrunk names. */
public final class f_2 {
    private f_2() {
    }

    /** addLayoutNodeChildren: pushes the heads of the node's layout children, last first, so the first is searched first. */
    public static void b(V.d_2 stack, f0.o_2 node) {
        List<f0.o_2> children = node.layoutChildren;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.b(children.get(i));
        }
    }

    /** pop: the last node of the stack, or null when there is none. */
    public static f0.o_2 f(V.d_2 stack) {
        if (stack == null || !stack.m()) {
            return null;
        }
        return (f0.o_2) stack.o(stack.c - 1);
    }
}
