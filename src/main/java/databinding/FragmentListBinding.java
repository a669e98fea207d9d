package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_list (a record list with its clear button and empty text). */
public final class FragmentListBinding {
    public final LinearLayout root;
    public final ImageButton clearHistoryButton;
    public final TextView emptyTextview;
    public final View line;
    public final RecyclerView recyclerView;
    /** Which kind of screen the binding serves (1: a selection list). */
    public final int kind;

    public FragmentListBinding(LinearLayout root, ImageButton clearHistoryButton, TextView emptyTextview, View line, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.clearHistoryButton = clearHistoryButton;
        this.emptyTextview = emptyTextview;
        this.line = line;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
