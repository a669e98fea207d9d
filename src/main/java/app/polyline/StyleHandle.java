/*
 * Wraps an IBinder in a d4.b_2 and, when parcelled, writes only the binder taken back from that
 * wrapper, as field 2.
 */
package app.polyline;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class StyleHandle extends K3.a_2 {
    public static final Parcelable.Creator<StyleHandle> CREATOR = new d4.x_2(6);
    public final d4.b_2 delegate;

    public StyleHandle(IBinder binder) {
        this.delegate = new d4.b_2(T3.c_2.q(binder));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = w7.a_2.a0(20293, out);
        w7.a_2.Q(out, 2, this.delegate.a.asBinder());
        w7.a_2.b0(start, out);
    }
}
