/*
 * Acts as a callback for node traversals, with its behaviour picked by mode. Modes 0 and 1 return
 * a TraverseDescendantsAction, while any other mode returns a Boolean that says whether to keep
 * going. The result is collected in the shared BooleanRef. The secondary constructor always
 * selects mode 0.
 */
package app.ui.drag

import B.ScrollableContainerNode
import E0.TraversableNode
import E0.TraverseDescendantsAction
import g4.I1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import y0.DragNode

class ScrollTraversal(
    @JvmField val state: Ref.BooleanRef,
    @JvmField val mode: Int
) : Lambda<Any>(1), (Any) -> Any {

    constructor(node: I1_2, delegate: DragDropDelegate, state: Ref.BooleanRef) : this(state, 0)

    override fun invoke(traversalNode: Any): Any {
        when (mode) {
            0 -> {
                // Nodes whose H is false have their whole subtree skipped.
                if (!(traversalNode as DragDropDelegate).H) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
                state.element = state.element
                return TraverseDescendantsAction.ContinueTraversal
            }
            1 -> {
                // The first node with J set clears the flag and cancels the rest of the traversal.
                return if ((traversalNode as DragNode).J) {
                    state.element = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            else -> {
                traversalNode as TraversableNode
                // Stops walking up as soon as an enabled scrollable container is found
                val zActiveLock = state.element || (traversalNode as ScrollableContainerNode).I
                state.element = zActiveLock
                // Returns true to keep visiting only while no container has set the flag.
                return !zActiveLock
            }
        }
    }
}
