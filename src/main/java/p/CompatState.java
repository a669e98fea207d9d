package p;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 10 re-creates it from a parcel.
 */
public class CompatState extends L1.BaseSavedState {

    public CompatState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public CompatState(Parcelable superState) {
        super(superState);
    }
}
