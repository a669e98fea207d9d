package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.polyline.StrokeStyle;
import app.polyline.StyleHandle;
import app.polyline.StyleSpan;
import app.polyline.TileData;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator for the Maps parcelables that app.polyline copies, chosen by kind:
 * 23 StrokeStyle, 24 StyleSpan, 25 TileData. Each reads the fields that the class's writeToParcel
 * writes, by field id, and skips unknown ones.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 23: {
                float strokeWidth = 0f;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                StyleHandle style = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: strokeWidth = SafeParcelReader.readFloat(parcel, header); break;
                        case 3: strokeColor = SafeParcelReader.readInt(parcel, header); break;
                        case 4: fillColor = SafeParcelReader.readInt(parcel, header); break;
                        case 5: visible = SafeParcelReader.readBoolean(parcel, header); break;
                        case 6: style = SafeParcelReader.createParcelable(parcel, header, StyleHandle.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StrokeStyle(strokeWidth, strokeColor, fillColor, visible, style);
            }
            case 24: {
                StrokeStyle style = null;
                double length = 0d;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: style = SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR); break;
                        case 3: length = SafeParcelReader.readDouble(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleSpan(style, length);
            }
            default: {
                int tileKind = 0;
                int size = 0;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: tileKind = SafeParcelReader.readInt(parcel, header); break;
                        case 3: size = SafeParcelReader.readInt(parcel, header); break;
                        case 4: data = SafeParcelReader.createByteArray(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TileData(tileKind, data, size);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 23: return new StrokeStyle[size];
            case 24: return new StyleSpan[size];
            default: return new TileData[size];
        }
    }
}
