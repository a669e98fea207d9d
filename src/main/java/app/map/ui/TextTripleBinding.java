/*
 * Abstract base binding that holds three TextViews passed in by a subclass constructor and adds no
 * binding logic; TextTripleExtendedBinding extends it.
 */
package app.map.ui;

import android.view.View;
import android.widget.TextView;

import binding.ViewBindingBase;

public abstract class TextTripleBinding extends ViewBindingBase {
    public static final int LAYOUT_VERSION = 0;

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public TextTripleBinding(final View view, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView) {
        super(view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
