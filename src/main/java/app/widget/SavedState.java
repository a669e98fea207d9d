/*
 * Saved state that carries a Bundle after the base state and is rebuilt through ParcelCreator type
 * 0. writeToParcel writes the bundle after the base fields, matching the constructor's read order,
 * and the Parcelable constructor leaves the bundle null.
 */
package app.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends L1.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(0);
    public Bundle bundle;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
