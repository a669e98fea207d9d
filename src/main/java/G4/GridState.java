package G4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 1 re-creates it from a parcel.
 */
public class GridState extends L1.BaseSavedState {

    public GridState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public GridState(Parcelable superState) {
        super(superState);
    }
}
