/*
 * Carries one measurement event object, fixed at construction, in a public final field.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.zzdy;

public final class MeasurementWrapper {

    public final zzdy event;

    public MeasurementWrapper(zzdy event) {
        super();
        this.event = event;
    }

}
