package p;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 9 re-creates it from a parcel.
 */
public class ThemeState extends L1.BaseSavedState {

    public ThemeState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ThemeState(Parcelable superState) {
        super(superState);
    }
}
