/*
 * Rebuilds parcelled map objects from SafeParcelReader field streams, picking the target class by
 * the kind fixed at construction. createFromParcel reads the object header to learn where the
 * object ends, then loops over field headers, storing the ids it knows into locals that start at
 * zero, false or null and skipping the rest. After the loop it checks that the read position
 * landed exactly on the end, then builds the object from the locals. newArray follows the same
 * kind switch, so arrays match the type that is created.
 */
package d4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.polyline.PanoramaLink;
import app.polyline.PanoramaLocation;
import app.polyline.StyleHandle;
import app.polyline.StyleSpan;
import app.polyline.StyledPolylineOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

/**
 * Parcelable.Creator for the Maps parcelables that app.polyline copies, chosen by kind:
 * 5 StyledPolylineOptions, 6 StyleHandle, 7 PanoramaLink, 8 PanoramaLocation. Each reads the
 * fields that the class's writeToParcel writes, by field id, and skips unknown ones.
 */
public final class x_2 implements Parcelable.Creator {
    /**
     * Set once; any value other than 5, 6 or 7 falls to the last branch and decodes as
     * PanoramaLocation.
     */
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's fields
        // end, and every loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 5: {
                ArrayList points = null;
                float width = 0f;
                int color = 0;
                float zIndex = 0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                d_2 startCap = null;
                d_2 endCap = null;
                int jointType = 0;
                ArrayList pattern = null;
                ArrayList segments = null;
                // A field missing from the parcel keeps its default, e.g. a parcel with only ids 2
                // and 4 gives width 0f and null caps; if an id repeats, the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR); break;
                        case 3: width = SafeParcelReader.readFloat(parcel, header); break;
                        case 4: color = SafeParcelReader.readInt(parcel, header); break;
                        case 5: zIndex = SafeParcelReader.readFloat(parcel, header); break;
                        case 6: visible = SafeParcelReader.readBoolean(parcel, header); break;
                        case 7: geodesic = SafeParcelReader.readBoolean(parcel, header); break;
                        case 8: clickable = SafeParcelReader.readBoolean(parcel, header); break;
                        // Caps go through d_2.FROM_CAP, which turns type 0 into the c_2 subclass
                        // and keeps other types as plain d_2.
                        case 9: startCap = SafeParcelReader.createParcelable(parcel, header, d_2.FROM_CAP); break;
                        case 10: endCap = SafeParcelReader.createParcelable(parcel, header, d_2.FROM_CAP); break;
                        case 11: jointType = SafeParcelReader.readInt(parcel, header); break;
                        case 12: pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR); break;
                        case 13: segments = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR); break;
                        // Skipping reads the field size from its header and moves past it, so
                        // fields this code does not know do not break the decode.
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                // Throws if reading stopped anywhere but end, e.g. when a field's size ran past
                // the object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyledPolylineOptions(points, width, color, zIndex, visible, geodesic, clickable,
                        startCap, endCap, jointType, pattern, segments);
            }
            case 6: {
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field 2 carries data here; if it is missing, StyleHandle gets a null
                    // binder.
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleHandle(binder);
            }
            case 7: {
                String panoId = null;
                float bearing = 0f;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        // Field 2 is read as a string and field 3 as a float; e.g. a parcel with
                        // ids 2 and 3 gives PanoramaLink(id, bearing), while an extra id 4 would
                        // be skipped.
                        case 2: panoId = SafeParcelReader.createString(parcel, header); break;
                        case 3: bearing = SafeParcelReader.readFloat(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PanoramaLink(panoId, bearing);
            }
            default: {
                PanoramaLink[] links = null;
                LatLng position = null;
                String panoId = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        // Each element is decoded by PanoramaLink.CREATOR, and the result is cast
                        // to the PanoramaLink array that the constructor takes.
                        case 2: links = (PanoramaLink[]) SafeParcelReader.createTypedArray(parcel, header, PanoramaLink.CREATOR); break;
                        case 3: position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                        case 4: panoId = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PanoramaLocation(links, position, panoId);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors the kind switch in createFromParcel, so an array from this creator holds the
        // type it decodes.
        switch (kind) {
            case 5: return new StyledPolylineOptions[size];
            case 6: return new StyleHandle[size];
            case 7: return new PanoramaLink[size];
            default: return new PanoramaLocation[size];
        }
    }
}
