package E;

/** foundation's LazyListItemInfo under an invented name: item index, offset and size in pixels. */
public class LayoutItem {
    public int index;
    public int offset;
    public int size;
}
