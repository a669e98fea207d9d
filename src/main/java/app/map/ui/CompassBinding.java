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

    public CompassBinding(final View view, final TextView titleTextView, final TextView subtitleTextView, final WaypointCompassView compassView) {
        // Zero observable slots. The compass view is updated outside data binding.
        super(view, 0);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.compassView = compassView;
    }
}
