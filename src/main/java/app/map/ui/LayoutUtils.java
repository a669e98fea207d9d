package app.map.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import binding.ViewBindingBase;

/**
 * Binding of the list_row_history layout: the favourite toggle and the six texts of a history or
 * favourites row. The coordinates text is the one view with a bound expression (its text style),
 * so it also stands as styledTextView and boundTextView.
 */
public abstract class LayoutUtils extends ViewBindingBase {
    public static final int LAYOUT_VERSION = 0;

    public final ToggleButton favoriteToggle;
    public final TextView addressText;
    public final TextView aliasText;
    public final TextView aliasLabel;
    public final TextView coordinatesText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView styledTextView;
    public final TextView boundTextView;

    public LayoutUtils(final View view, final ToggleButton favoriteToggle, final TextView addressText, final TextView aliasText, final TextView aliasLabel, final TextView coordinatesText, final TextView dateText, final TextView descriptionText) {
        super(view, 0);
        this.favoriteToggle = favoriteToggle;
        this.addressText = addressText;
        this.aliasText = aliasText;
        this.aliasLabel = aliasLabel;
        this.coordinatesText = coordinatesText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.styledTextView = coordinatesText;
        this.boundTextView = coordinatesText;
    }
}
