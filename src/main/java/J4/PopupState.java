package J4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 2 re-creates it from a parcel.
 */
public class PopupState extends L1.BaseSavedState {

    public PopupState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public PopupState(Parcelable superState) {
        super(superState);
    }
}
