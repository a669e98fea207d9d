package data;

/**
 * One label as the label screen shows it: id, name and colour (an ARGB long). Every label is made
 * as its fullest form, storage.ColorEditorState (copy, equality); this name is what part of the
 * label screen reads it as.
 */
public abstract class ItemState {
    public final int id;
    public final String name;
    public final long color;

    protected ItemState(int id, String name, long color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }
}
