/*
 * Holds a kind, a size and a byte array, written into a Parcel as fields 2, 3 and 4.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileData extends K3.a_2 {
    public static final Parcelable.Creator<TileData> CREATOR = new android.support.v4.media.a_2(25);
    public final byte[] data;
    public final int kind;
    public final int size;

    /**
     * All three values are stored as given: size is kept apart from data and is not checked
     * against data.length, and the array is kept by reference.
     */
    public TileData(int kind, byte[] data, int size) {
        this.kind = kind;
        this.size = size;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w7.a_2.a0(20293, parcel);
        int kind = this.kind;
        w7.a_2.c0(parcel, 2, 4);
        parcel.writeInt(kind);
        int size = this.size;
        w7.a_2.c0(parcel, 3, 4);
        parcel.writeInt(size);
        w7.a_2.N(parcel, 4, this.data, false);
        w7.a_2.b0(start, parcel);
    }
}
