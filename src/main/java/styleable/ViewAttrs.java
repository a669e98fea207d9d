package styleable;

import sands.mapCoordinates.android.R;

/**
 * The attributes that CompassView reads from its layout: index 0 is the needle drawable.
 */
public final class ViewAttrs {
    public static final int[] styleableIds = R.styleable.CompassView;

    private ViewAttrs() {
    }
}
