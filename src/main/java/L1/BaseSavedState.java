package L1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Thin adapter: androidx customview's AbsSavedState with its constructors opened to the view
 * states that extend it.
 */
public abstract class BaseSavedState extends AbsSavedState {

    public BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public BaseSavedState(Parcelable superState) {
        super(superState);
    }
}
