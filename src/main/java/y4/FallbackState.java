package y4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state that keeps only its super state; app.widget.ParcelCreator builds it
 * for any kind without a case of its own.
 */
public class FallbackState extends L1.BaseSavedState {

    public FallbackState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public FallbackState(Parcelable superState) {
        super(superState);
    }
}
