package d4;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A bitmap handed to the Maps renderer, held as its remote object wrapper a (the role of
 * play-services-maps' BitmapDescriptor, whose wrapper field is a here).
 */
public final class b_2 {
    public final IObjectWrapper a;

    public b_2(IObjectWrapper a) {
        if (a == null) {
            throw new NullPointerException("null reference");
        }
        this.a = a;
    }
}
