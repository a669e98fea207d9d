package x2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 13 re-creates it from a parcel.
 */
public class SavedCheck extends L1.BaseSavedState {

    public SavedCheck(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SavedCheck(Parcelable superState) {
        super(superState);
    }
}
