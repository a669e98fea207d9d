/*
 * Mutable option set for drawing a polyline with per-segment styles, written into a Parcel as
 * fields 2 to 13. The no-argument constructor gives default values and empty point and segment
 * lists. The full constructor starts from the same defaults and then overrides them. writeToParcel
 * does not send segments as stored; it rebuilds each StyleSpan so that its StrokeStyle takes this
 * object's width and visible flag.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class StyledPolylineOptions extends K3.a_2 {
    public static final Parcelable.Creator<StyledPolylineOptions> CREATOR = new d4.x_2(5);
    public d4.d_2 endCap;
    public boolean geodesic;
    public int jointType;
    public boolean clickable;
    public int color;
    public ArrayList pattern;
    /**
     * points is final and set only in the constructors, so it can change only through edits to the
     * list itself.
     */
    public final ArrayList points;
    public ArrayList segments;
    public d4.d_2 startCap;
    public boolean visible;
    public float width;
    public float zIndex;

    public StyledPolylineOptions() {
        width = 10.0f;
        color = -16777216;
        zIndex = 0.0f;
        visible = true;
        geodesic = false;
        clickable = false;
        startCap = new d4.c_2();
        endCap = new d4.c_2();
        jointType = 0;
        // pattern starts as null rather than as an empty list.
        pattern = null;
        segments = new ArrayList();
        points = new ArrayList();
    }

    /**
     * Null caps and a null segments list keep the defaults set just below, but points and pattern
     * are stored as given, even when null.
     */
    public StyledPolylineOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, d4.d_2 startCap, d4.d_2 endCap, int jointType, ArrayList pattern, ArrayList segments) {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new d4.c_2();
        this.endCap = new d4.c_2();
        this.jointType = 0;
        this.pattern = null;
        this.segments = new ArrayList();
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
        if (segments != null) {
            this.segments = segments;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w7.a_2.a0(20293, parcel);
        w7.a_2.Z(parcel, 2, points, false);
        float lineWidth = width;
        w7.a_2.c0(parcel, 3, 4);
        parcel.writeFloat(lineWidth);
        int lineColor = color;
        w7.a_2.c0(parcel, 4, 4);
        parcel.writeInt(lineColor);
        float lineZIndex = zIndex;
        w7.a_2.c0(parcel, 5, 4);
        parcel.writeFloat(lineZIndex);
        w7.a_2.c0(parcel, 6, 4);
        parcel.writeInt(visible ? 1 : 0);
        w7.a_2.c0(parcel, 7, 4);
        parcel.writeInt(geodesic ? 1 : 0);
        w7.a_2.c0(parcel, 8, 4);
        parcel.writeInt(clickable ? 1 : 0);
        // Caps are not null here, because both constructors put a default in place of a null cap.
        w7.a_2.U(parcel, 9, startCap.i(), flags, false);
        w7.a_2.U(parcel, 10, endCap.i(), flags, false);
        w7.a_2.c0(parcel, 11, 4);
        parcel.writeInt(jointType);
        w7.a_2.Z(parcel, 12, pattern, false);
        List<StyleSpan> list = segments;
        // A new list is built, so writing leaves the stored segments and their styles unchanged.
        ArrayList arrayList = new ArrayList(list.size());
        // Each span is written again with this polyline's width and visibility.
        for (StyleSpan styleSpan : list) {
            StrokeStyle strokeStyle = styleSpan.style;
            float strokeWidth = strokeStyle.strokeWidth;
            Integer strokeColor = strokeStyle.strokeColor;
            Integer fillColor = strokeStyle.fillColor;
            // The colour pair is boxed into a Pair and unboxed again; each span keeps its own
            // stroke and fill colours and its StyleHandle.
            Pair colors = new Pair(strokeColor, fillColor);
            int strokeColorValue = ((Integer) colors.first).intValue();
            int fillColorValue = ((Integer) colors.second).intValue();
            // Example: with width 5 and visible false, a span whose style has width 12 and visible
            // true is written with width 5 and visible false.
            float spanWidth = width;
            boolean spanVisible = visible;
            StyleHandle styleHandle = strokeStyle.style;
            StrokeStyle scaledStyle = new StrokeStyle(spanWidth, strokeColorValue, fillColorValue, spanVisible, styleHandle);
            double length = styleSpan.length;
            // The length is copied from a span that already passed the positive check, so the
            // StyleSpan constructor does not throw here.
            arrayList.add(new StyleSpan(scaledStyle, length));
        }
        w7.a_2.Z(parcel, 13, arrayList, false);
        w7.a_2.b0(start, parcel);
    }
}
