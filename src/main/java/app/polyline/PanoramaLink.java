/*
 * Value object pairing a panorama id with a bearing that is normalised at construction, written
 * into a Parcel as fields 2 and 3.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PanoramaLink extends K3.a_2 {
    public static final Parcelable.Creator<PanoramaLink> CREATOR = new d4.x_2(7);
    public final float bearing;
    public final String panoId;

    public PanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        // Non-positive input is raised by 360 before the final remainder: -90 gives 270, 0 gives 0
        // and 450 gives 90, so finite bearings land in [0, 360).
        this.bearing = (bearing <= 0.0 ? bearing % 360.0f + 360.0f : bearing) % 360.0f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PanoramaLink)) {
            return false;
        }
        PanoramaLink panoramaLink = (PanoramaLink) o;
        // Bits are compared rather than values, so NaN equals NaN, and normalisation turns -0.0
        // into 0.0, so signed zeros do not split equal links.
        return this.panoId.equals(panoramaLink.panoId) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(panoramaLink.bearing);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.panoId, Float.valueOf(this.bearing)});
    }

    @Override
    public final String toString() {
        Z2.v_2 formatter = new Z2.v_2(this, 10);
        formatter.c(this.panoId, "panoId");
        formatter.c(Float.valueOf(this.bearing), "bearing");
        return formatter.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by a0 must be handed to b0 after the last field is written.
        int start = w7.a_2.a0(20293, parcel);
        w7.a_2.V(parcel, 2, this.panoId, false);
        float bearing = this.bearing;
        w7.a_2.c0(parcel, 3, 4);
        parcel.writeFloat(bearing);
        w7.a_2.b0(start, parcel);
    }
}
