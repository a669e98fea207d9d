package y4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 14 re-creates it from a parcel.
 */
public class SizeState extends L1.BaseSavedState {

    public SizeState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SizeState(Parcelable superState) {
        super(superState);
    }
}
