package U1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator kind
 * 6 re-creates it from a parcel.
 */
public class ImageState extends L1.BaseSavedState {

    public ImageState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ImageState(Parcelable superState) {
        super(superState);
    }
}
