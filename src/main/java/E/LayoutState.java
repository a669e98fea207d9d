package E;

import T.StateCounter;

/** foundation's LazyListState under an invented name: the scroll position (first index, offset) and the last layout info. */
public class LayoutState {
    public final ScrollPosition scrollPosition = new ScrollPosition();
    public LayoutInfo layoutInfo = new LayoutInfo();

    public LayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    /** LazyListScrollPosition: first visible item index and its scroll offset. */
    public static final class ScrollPosition {
        public final StateCounter index = new StateCounter(0);
        public final StateCounter offset = new StateCounter(0);
    }
}
