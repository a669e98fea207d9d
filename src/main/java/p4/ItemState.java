package p4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 11 re-creates it from a parcel.
 */
public class ItemState extends L1.BaseSavedState {

    public ItemState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ItemState(Parcelable superState) {
        super(superState);
    }
}
