package f0;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's Modifier.Node under its shrunk name: {@code H} isAttached, {@code f} child (the next
 * node of the same chain), {@code c} kindSet, {@code d} aggregateChildKindSet (the kinds of this node
 * and the nodes below it), {@code a_3} node (the node itself, or the node a delegate acts for).
 * {@code layoutChildren} holds the heads of the chains of its layout children.
 */
public class o_2 {
    public o_2 a_3 = this;
    public boolean H;
    public o_2 f;
    public int c;
    public int d;
    public final List<o_2> layoutChildren = new ArrayList<>();
}
