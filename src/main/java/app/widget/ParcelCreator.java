/*
 * Rebuilds saved view-state objects from a Parcel, with one creator instance per state class,
 * selected by the integer type passed to the constructor. Both createFromParcel overloads and
 * newArray switch on the same numbering, so each index must name the same class in all three. A
 * type outside 0 to 14 falls through to FallbackState. The overload without a class loader passes
 * null where the other passes its loader.
 */
package app.widget;

import G4.GridState;

import J4.PopupState;

import L2.TabState;

import O2.CheckedState;

import U1.ImageState;

import Z1.ReadableState;

import android.os.Parcel;
import android.os.Parcelable;

import l1.ViewState;

import p.ThemeState;
import p.CompatState;

import p4.ItemState;

import x2.SavedCheck;

import y4.FallbackState;
import y4.SizeState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed per CREATOR field; SavedState uses 0.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new SavedState(parcel, classLoader);
            case 1:
                return new GridState(parcel, classLoader);
            case 2:
                return new PopupState(parcel, classLoader);
            case 3:
                // Type 3 reads a nested superstate and accepts only null, returning the shared
                // EMPTY_STATE instance rather than a new object. Any non-null superstate is
                // rejected with IllegalStateException.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return L1.BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new TabState(parcel, classLoader);
            case 5:
                // After the constructor reads the base fields, two ints and then a nested
                // parcelable are read in that fixed order. The writing side must write them in the
                // same order, or the fields receive shifted data.
                CheckedState checkedState = new CheckedState(parcel, classLoader);
                checkedState.primaryValue = parcel.readInt();
                checkedState.secondaryValue = parcel.readInt();
                checkedState.nestedState = parcel.readParcelable(classLoader);
                return checkedState;
            case 6:
                return new ImageState(parcel, classLoader);
            case 7:
                return new ReadableState(parcel, classLoader);
            case 8:
                return new ViewState(parcel, classLoader);
            case 9:
                return new ThemeState(parcel, classLoader);
            case 10:
                return new CompatState(parcel, classLoader);
            case 11:
                return new ItemState(parcel, classLoader);
            case 12:
                return new q4.ItemHolder(parcel, classLoader);
            case 13:
                return new SavedCheck(parcel, classLoader);
            case 14:
                return new SizeState(parcel, classLoader);
            default:
                return new FallbackState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each array is typed to the class built for the same index, so a length of i yields, for
        // example, SavedState[i] for type 0.
        switch (this.type) {
            case 0:
                return new SavedState[i];
            case 1:
                return new GridState[i];
            case 2:
                return new PopupState[i];
            case 3:
                return new L1.BaseSavedState[i];
            case 4:
                return new TabState[i];
            case 5:
                return new CheckedState[i];
            case 6:
                return new ImageState[i];
            case 7:
                return new ReadableState[i];
            case 8:
                return new ViewState[i];
            case 9:
                return new ThemeState[i];
            case 10:
                return new CompatState[i];
            case 11:
                return new ItemState[i];
            case 12:
                return new q4.ItemHolder[i];
            case 13:
                return new SavedCheck[i];
            case 14:
                return new SizeState[i];
            default:
                return new FallbackState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch repeats the loader overload with a null loader, so a change to one switch
        // must be copied to the other.
        switch (this.type) {
            case 0:
                return new SavedState(parcel, null);
            case 1:
                return new GridState(parcel, null);
            case 2:
                return new PopupState(parcel, null);
            case 3:
                // Mirrors the loader version, checking the superstate with a null class loader.
                Parcelable readParcelable = parcel.readParcelable((ClassLoader) null);
                if (readParcelable == null) {
                    return L1.BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new TabState(parcel, null);
            case 5:
                // Uses the same read order as the loader version: two ints, then the nested
                // parcelable.
                CheckedState checkedState = new CheckedState(parcel, null);
                checkedState.primaryValue = parcel.readInt();
                checkedState.secondaryValue = parcel.readInt();
                checkedState.nestedState = parcel.readParcelable((ClassLoader) null);
                return checkedState;
            case 6:
                return new ImageState(parcel, null);
            case 7:
                return new ReadableState(parcel, null);
            case 8:
                return new ViewState(parcel, null);
            case 9:
                return new ThemeState(parcel, null);
            case 10:
                return new CompatState(parcel, null);
            case 11:
                return new ItemState(parcel, null);
            case 12:
                return new q4.ItemHolder(parcel, null);
            case 13:
                return new SavedCheck(parcel, null);
            case 14:
                return new SizeState(parcel, null);
            default:
                return new FallbackState(parcel, null);
        }
    }
}
