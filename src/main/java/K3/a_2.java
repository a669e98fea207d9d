package K3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Thin adapter: play-services-basement's AbstractSafeParcelable (describeContents 0; subclasses
 * write their fields with SafeParcelWriter).
 */
public abstract class a_2 extends AbstractSafeParcelable {
}
