package Z1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 7 re-creates it from a parcel.
 */
public class ReadableState extends L1.BaseSavedState {

    public ReadableState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ReadableState(Parcelable superState) {
        super(superState);
    }
}
