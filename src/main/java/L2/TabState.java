package L2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 4 re-creates it from a parcel.
 */
public class TabState extends L1.BaseSavedState {

    public TabState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public TabState(Parcelable superState) {
        super(superState);
    }
}
