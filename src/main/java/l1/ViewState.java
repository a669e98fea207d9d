package l1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 8 re-creates it from a parcel.
 */
public class ViewState extends L1.BaseSavedState {

    public ViewState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ViewState(Parcelable superState) {
        super(superState);
    }
}
