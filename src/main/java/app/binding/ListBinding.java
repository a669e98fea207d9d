package app.binding;

import android.view.View;

/**
 * The view binding that several list layouts share (an empty-state button and text, and a list):
 * root plus the views callers read. A layout without one of them leaves it null. Callers cast each
 * view to its widget type (ImageButton, TextView, RecyclerView).
 */
public class ListBinding {
    public final View root;
    public final View button;
    public final View textView;
    public final View recyclerView;

    public ListBinding(View root, View button, View textView, View recyclerView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return this.root;
    }
}
