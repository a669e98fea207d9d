/*
 * Pairs a StrokeStyle with the length it covers on a polyline, parcelled as fields 2 and 3.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

public final class StyleSpan extends K3.a_2 {
    public static final Parcelable.Creator<StyleSpan> CREATOR = new android.support.v4.media.a_2(24);
    public final double length;
    public final StrokeStyle style;

    public StyleSpan(StrokeStyle style, double length) {
        // Zero and negative lengths are refused with IllegalArgumentException, so every span built
        // here has a positive length.
        if (length <= 0.0d) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = style;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w7.a_2.a0(20293, parcel);
        w7.a_2.U(parcel, 2, this.style, flags, false);
        double length = this.length;
        w7.a_2.c0(parcel, 3, 8);
        parcel.writeDouble(length);
        w7.a_2.b0(start, parcel);
    }
}
