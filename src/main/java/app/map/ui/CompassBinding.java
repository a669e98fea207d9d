package app.map.ui;

import android.view.View;
import android.widget.TextView;

import binding.ViewBindingBase;
import sands.mapCoordinates.android.tools.WaypointCompassView;

/**
 * Abstract holder for a title, a subtitle and a WaypointCompassView. It has no observable slots.
 */
public abstract class CompassBinding extends ViewBindingBase {
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final WaypointCompassView compassView;
    // The root of the waypoint layout, shown or hidden as a whole
    public final View waypointLayout;

    public CompassBinding(final View view, final TextView titleTextView, final TextView subtitleTextView, final WaypointCompassView compassView) {
        // Zero observable slots. The compass view is updated outside data binding.
        super(view, 0);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.compassView = compassView;
        this.waypointLayout = view;
    }

    // The title line shows the distance to the waypoint and the subtitle line the speed.
    public TextView getTextDistance() {
        return titleTextView;
    }

    public TextView getTextSpeed() {
        return subtitleTextView;
    }
}
