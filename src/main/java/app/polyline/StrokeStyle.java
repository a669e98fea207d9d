/*
 * Immutable stroke settings for one polyline span, written into a Parcel as fields 2 to 6.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

public final class StrokeStyle extends K3.a_2 {
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new android.support.v4.media.a_2(23);
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;
    public final StyleHandle style;
    public final boolean visible;

    /**
     * Values are stored without checks, so any width, including zero or negative, is accepted.
     */
    public StrokeStyle(float strokeWidth, int strokeColor, int fillColor, boolean visible, StyleHandle style) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.visible = visible;
        this.style = style;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w7.a_2.a0(20293, parcel);
        float strokeWidth = this.strokeWidth;
        w7.a_2.c0(parcel, 2, 4);
        parcel.writeFloat(strokeWidth);
        int strokeColor = this.strokeColor;
        w7.a_2.c0(parcel, 3, 4);
        parcel.writeInt(strokeColor);
        int fillColor = this.fillColor;
        w7.a_2.c0(parcel, 4, 4);
        parcel.writeInt(fillColor);
        w7.a_2.c0(parcel, 5, 4);
        // The boolean travels as an int: 1 for true, 0 for false.
        parcel.writeInt(this.visible ? 1 : 0);
        // The nested StyleHandle is field 6, after the four fixed-size values.
        w7.a_2.U(parcel, 6, this.style, flags, false);
        w7.a_2.b0(start, parcel);
    }
}
