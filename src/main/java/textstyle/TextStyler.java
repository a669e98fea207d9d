package textstyle;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Binding adapter for the label text views of the map header and the history rows: labels are
 * shown in bold, keeping the view's font family.
 */
public final class TextStyler {

    private TextStyler() {
    }

    public static void applyTextStyle(TextView view) {
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
    }
}
