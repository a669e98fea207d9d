package w7;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Thin adapter for the obfuscated names callers use: play-services-basement's SafeParcelWriter
 * (a0/b0/c0 are its object and field headers) and Kotlin's Result.throwOnFailure (J).
 */
public final class a_2 {

    private a_2() {
    }

    /** Begins a variable-length block with the given header id and returns its start position. */
    public static int a0(int headerId, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the block begun at start by writing its length. */
    public static void b0(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes the header of a fixed-size field; the caller writes the value itself. */
    public static void c0(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void N(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void Q(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void U(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void V(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void Y(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void Z(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    /** kotlin.Result.throwOnFailure: rethrows when value is a failed Result's failure. */
    public static void J(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }

    /** VTM's GraphicUtils.imageSize(width, height, scale, targetWidth, targetHeight, percent). */
    public static float[] u(float width, float height, float scale, int targetWidth, int targetHeight, int percent) {
        return org.oscim.utils.GraphicUtils.imageSize(width, height, scale, targetWidth, targetHeight, percent);
    }
}
