package storage;

import data.ItemState;

/** One label (id, name, colour as an ARGB long), as its editor and the label list hold it. */
public final class ColorEditorState extends ItemState {

    public ColorEditorState(int id, String name, long color) {
        super(id, name, color);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    }

    public final ColorEditorState copy(int id, String name, long color) {
        return new ColorEditorState(id, name, color);
    }

    /** copy with defaults: mask bit 1 keeps the name, bit 2 keeps the colour. */
    public static ColorEditorState copy$default(ColorEditorState state, String name, long color, int mask) {
        return state.copy(state.id, (mask & 2) != 0 ? state.name : name, (mask & 4) != 0 ? state.color : color);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorEditorState)) {
            return false;
        }
        ColorEditorState state = (ColorEditorState) other;
        return this.id == state.id && this.name.equals(state.name) && this.color == state.color;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "ColorEditorState(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ")";
    }
}
