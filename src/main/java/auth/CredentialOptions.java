/*
 * Api options holding an enabled flag and a name taken from an OptionsBuilder, with equals and
 * hashCode over the same fields. DEFAULT is built with first set to false, so its flag is false.
 */
package auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.I_2;

import java.util.Arrays;

import options.OptionsBuilder;

public final class CredentialOptions implements Api.ApiOptions.Optional {
    public static final CredentialOptions DEFAULT;

    static {
        OptionsBuilder builder = new OptionsBuilder(1);
        builder.first = Boolean.FALSE;
        DEFAULT = new CredentialOptions(builder);
    }

    public final boolean enabled;
    public final String name;

    public CredentialOptions(OptionsBuilder builder) {
        // Unboxing throws NullPointerException if the builder left first null.
        enabled = (Boolean) builder.first;
        name = (String) builder.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CredentialOptions)) {
            return false;
        }
        CredentialOptions credentialOptions = (CredentialOptions) obj;
        credentialOptions.getClass();
        return I_2.n(null, null) && enabled == credentialOptions.enabled && I_2.n(name, credentialOptions.name);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(enabled), name});
    }
}
