package E;

import java.util.ArrayList;
import java.util.List;

/** foundation's LazyListLayoutInfo under an invented name: the visible items and the spacing between them. */
public class LayoutInfo {
    public Object visibleItems = new ArrayList<LayoutItem>();
    public int spacing;

    public List<LayoutItem> getVisibleItems() {
        return (List<LayoutItem>) visibleItems;
    }
}
