package p;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * appcompat's AppCompatSpinner with its drop-down popup in a public field. When a saved state asks
 * for the drop-down to be open again, a global-layout listener (app.widget.LayoutListener kind 4)
 * shows it once on the next layout.
 */
public class SpinnerView extends AppCompatSpinner {
    public final DropdownPopup popup;

    public SpinnerView(Context context) {
        this(context, null);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new DropdownPopup(context, this);
    }

    public DropdownPopup getInternalPopup() {
        return popup;
    }
}
