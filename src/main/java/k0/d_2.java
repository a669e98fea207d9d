package k0;

/** Compose's focus transactions under their shrunk names. */
public final class d_2 {
    private d_2() {
    }

    /** requestFocus on a node that can take focus: it is focused, and the answer is TRUE. */
    public static Boolean B(r_2 node) {
        if (!node.z0().a) {
            return null;
        }
        node.focused = true;
        return Boolean.TRUE;
    }

    /**
     * Moves focus in the given direction from a node that cannot take it itself: to the first focus
     * target below it (its chain, then its layout children) that can; false when there is none.
     */
    public static boolean i(r_2 node, int focusDirection, h direction) {
        for (f0.o_2 next = node.f; next != null; next = next.f) {
            if (next instanceof r_2 && ((r_2) next).z0().a) {
                return B((r_2) next) == Boolean.TRUE;
            }
        }
        for (f0.o_2 child : node.layoutChildren) {
            for (f0.o_2 next = child; next != null; next = next.f) {
                if (next instanceof r_2) {
                    r_2 target = (r_2) next;
                    if (target.z0().a ? B(target) == Boolean.TRUE : i(target, focusDirection, direction)) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }

    /**
     * toAndroidFocusDirection: Compose's FocusDirection value (1 Next, 2 Previous, 3 Left, 4 Right,
     * 5 Up, 6 Down) as View's FOCUS_* constant; null for Enter, Exit and unknown values.
     */
    public static Integer I(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return android.view.View.FOCUS_FORWARD;
            case 2:
                return android.view.View.FOCUS_BACKWARD;
            case 3:
                return android.view.View.FOCUS_LEFT;
            case 4:
                return android.view.View.FOCUS_RIGHT;
            case 5:
                return android.view.View.FOCUS_UP;
            case 6:
                return android.view.View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /** Asks an Android view to take focus coming from direction (a View.FOCUS_* value) out of rect, if any. */
    public static boolean D(android.view.View view, int direction, android.graphics.Rect rect) {
        if (view.isFocused()) {
            return true;
        }
        return view.requestFocus(direction, rect);
    }
}
