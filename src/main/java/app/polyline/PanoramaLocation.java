/*
 * Value object for one panorama, holding its id, position and linked PanoramaLinks, written into a
 * Parcel as fields 2, 3 and 4.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

public final class PanoramaLocation extends K3.a_2 {
    public static final Parcelable.Creator<PanoramaLocation> CREATOR = new d4.x_2(8);
    public final PanoramaLink[] links;
    public final String panoId;
    public final LatLng position;

    /**
     * Arguments are stored as given; the links array is kept by reference, so later edits to it
     * show through this object.
     */
    public PanoramaLocation(PanoramaLink[] links, LatLng position, String panoId) {
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanoramaLocation)) {
            return false;
        }
        PanoramaLocation panoramaLocation = (PanoramaLocation) obj;
        // links play no part in equality, so two locations with the same id and position are equal
        // however their links differ, and hashCode uses the same two fields to stay consistent.
        return this.panoId.equals(panoramaLocation.panoId) && this.position.equals(panoramaLocation.position);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.position, this.panoId});
    }

    @Override
    public final String toString() {
        Z2.v_2 formatter = new Z2.v_2(this, 10);
        formatter.c(this.panoId, "panoId");
        formatter.c(this.position.toString(), "position");
        return formatter.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w7.a_2.a0(20293, parcel);
        w7.a_2.Y(parcel, 2, this.links, flags);
        w7.a_2.U(parcel, 3, this.position, flags, false);
        w7.a_2.V(parcel, 4, this.panoId, false);
        w7.a_2.b0(start, parcel);
    }
}
