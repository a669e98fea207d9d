package model;

import android.os.Bundle;

/** Parameters of an offline-map entry, kept as a copy of a Bundle. */
public final class MapParams {
    private final Bundle bundle;

    public MapParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** A copy of the parameters. */
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
