// Stand-in for the Maps SDK's Circle (play-services-maps), drawn by Google Play services: a circle
// of the stand-in GoogleMap, with the options the app gave it.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final CircleOptions options;
    private final Collection<Object> shown;

    /** A circle made from the options, on a map that shows the shapes in shown. */
    public Circle(CircleOptions options, Collection<Object> shown) {
        this.options = options;
        this.shown = shown;
    }

    public void remove() {
        shown.remove(this);
    }
}
