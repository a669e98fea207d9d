package O2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state with two int values and a nested state, written after the super
 * state; app.widget.ParcelCreator kind 5 reads the three values after the constructor.
 */
public class CheckedState extends L1.BaseSavedState {
    public int primaryValue;
    public int secondaryValue;
    public Parcelable nestedState;

    public CheckedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public CheckedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(primaryValue);
        dest.writeInt(secondaryValue);
        dest.writeParcelable(nestedState, flags);
    }
}
