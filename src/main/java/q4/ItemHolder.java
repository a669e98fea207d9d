package q4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 12 re-creates it from a parcel.
 */
public class ItemHolder extends L1.BaseSavedState {

    public ItemHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ItemHolder(Parcelable superState) {
        super(superState);
    }
}
