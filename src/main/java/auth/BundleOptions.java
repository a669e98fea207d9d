/*
 * Api options that wrap a Bundle and compare by content. Two options are equal when their bundles
 * have the same keys and each key's pair of values passes I_2.n. The hash comes from the key set
 * alone, so equal options hash alike. DEFAULT wraps an empty bundle.
 */
package auth;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.I_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class BundleOptions implements Api.ApiOptions.Optional {
    public static final BundleOptions DEFAULT;

    static {
        Bundle bundle = new Bundle();
        DEFAULT = new BundleOptions(bundle);
    }

    public final Bundle bundle;

    public BundleOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleOptions)) {
            return false;
        }
        BaseBundle baseBundle = ((BundleOptions) obj).bundle;
        BaseBundle baseBundle_ = this.bundle;
        if (baseBundle_ != null && baseBundle != null) {
            // Equal size plus this key set containing all of the other's keys means the two key
            // sets are identical. For example, {a} against {a, b} fails on size.
            if (baseBundle_.size() != baseBundle.size()) {
                return false;
            }
            Set<String> keySet = baseBundle_.keySet();
            if (!keySet.containsAll(baseBundle.keySet())) {
                return false;
            }
            // Loops until a key's values fail I_2.n, which returns false, or until the keys run
            // out, which returns true.
            Iterator<String> iterator = keySet.iterator();
            String key;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                key = iterator.next();
            } while (I_2.n(baseBundle_.get(key), baseBundle.get(key)));

            return false;
        }
        // Reached when at least one bundle is null: the options are equal only if both are.
        return baseBundle_ == baseBundle;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{bundle == null ? null : bundle.keySet()});
    }
}
