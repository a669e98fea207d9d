package d4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;

/**
 * Thin adapter: a play-services-maps Cap of a given type (0 butt, 1 square, 2 round); i() is the
 * form written into a parcel (the Cap itself).
 */
public class d_2 extends Cap {
    public final int type;

    public d_2(int type) {
        super(type);
        this.type = type;
    }

    public Cap i() {
        return this;
    }

    /** Reads a Cap written by Cap.writeToParcel back as a d_2 of the same type. */
    public static final Parcelable.Creator<d_2> FROM_CAP = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    type = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return type == 0 ? new c_2() : new d_2(type);
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
