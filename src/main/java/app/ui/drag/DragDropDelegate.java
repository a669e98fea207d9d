/*
 * Routes a drag session to one child target at a time. The child that currently has the pointer is
 * cached in next. Each move event first re-tests that cached child against the pointer position
 * and searches the descendants only when it no longer contains the point. The old and new targets
 * are then compared to decide which gets entered, moved or exited. Enter, drop and end events are
 * simply forwarded to the cached child, while exit and reset clear it so the next move starts a
 * fresh search.
 */
package app.ui.drag;

import lambdas.SharedLambda;

import nodes.NodeTraversal;
import nodes.NodeMarker;
import nodes.KeyedNode;

import geometry.ImageResources;

import android.view.DragEvent;

import modifier.LayoutUtils;

import events.FtpSessionHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.kml.xml.DropTargetBounds;

/**
 * Node that forwards drag and drop events to the child drag target under the pointer.
 */
public final class DragDropDelegate
        extends LayoutUtils
        implements KeyedNode, NodeMarker {

    /**
     * Child target currently under the pointer, or null when none has been found yet or after an
     * exit or reset.
     */
    public DragDropDelegate next;

    public final void onDragEntered(FtpSessionHolder event) {
        if (next != null) next.onDragEntered(event);
    }

    public final void onDragExited(FtpSessionHolder event) {
        if (next != null) next.onDragExited(event);
        // Cleared after forwarding so that a later move re-runs hit testing instead of reusing a
        // stale target.
        next = null;
    }

    public final void onDragMoved(FtpSessionHolder event) {
        DragDropDelegate selected = next;
        DragDropDelegate candidate = null;
        // Keeps the current target whenever it still contains the pointer, which skips the
        // descendant search on most moves.
        if (selected != null && DropTargetBounds.contains(
                selected,
                ImageResources.pack(
                        ((DragEvent) event.platformEvent).getX(), ((DragEvent) event.platformEvent).getY()))) {
            candidate = selected;
        }
        if (candidate == null) {
            KeyedNode delegate = null;
            // Descendants are searched only while this node is attached; a detached node yields no
            // candidate, and the current target then gets an exit.
            if (this.node.attached) {
                Ref.ObjectRef ref = new Ref.ObjectRef();
                // The callback receives ref and this event; the match is read back from
                // ref.element, so the result stays null if the callback stores nothing.
                NodeTraversal.traverseDescendants(this, new SharedLambda(ref, this, event, 14));
                delegate = (KeyedNode) ref.element;
            }
            candidate = (DragDropDelegate) delegate;
        }
        // Decides the transition from the old and new targets. A new target with no old one is
        // entered then moved; losing the target exits the old one; a different target is entered
        // and moved before the old one is exited; the same target is only moved.
        if (candidate != null && selected == null) {
            candidate.onDragEntered(event);
            candidate.onDragMoved(event);
        } else if (candidate == null && selected != null) {
            selected.onDragExited(event);
        } else if (!Intrinsics.areEqual(candidate, selected)) {
            if (candidate != null) {
                candidate.onDragEntered(event);
                candidate.onDragMoved(event);
            }
            if (selected != null) {
                selected.onDragExited(event);
            }
        } else if (candidate != null) {
            candidate.onDragMoved(event);
        }
        // Stored last so that the transition above compares against the target from the previous
        // move.
        next = candidate;
    }

    public final void onDragDropped(FtpSessionHolder event) {
        if (next != null) next.onDragDropped(event);
    }

    @Override
    public final Object getTraverseKey() {
        return DragTraversalKey.INSTANCE;
    }

    @Override
    public final void reset() {
        next = null;
    }

    /**
     * Returns false when no target was ever found; otherwise the cached child's own result
     * decides.
     */
    public final boolean onDragEnded(FtpSessionHolder event) {
        DragDropDelegate selected = next;
        if (selected == null) return false;
        return selected.onDragEnded(event);
    }
}
