/*
 * Implements BundleApi by forwarding each call to a wrapped instance. Each of the thirteen methods
 * passes its arguments unchanged and returns the delegate's result, adding no checks or logic of
 * its own. Any behaviour, including error handling, therefore comes from the delegate.
 */
package bundle.bridge;

import android.os.Bundle;

import api.BundleApi;

import java.util.List;
import java.util.Map;

public final class DelegatingBundleBridge extends AbstractBundleBridge {
    /**
     * Not null-checked. A null delegate fails with a NullPointerException on the first forwarded
     * call.
     */
    public final BundleApi delegate;

    public DelegatingBundleBridge(BundleApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void putEntry(String s, String s1, Bundle bundle) {
        delegate.putEntry(s, s1, bundle);
    }

    @Override
    public final Map getEntries(String s, String s1, boolean b) {
        return delegate.getEntries(s, s1, b);
    }

    @Override
    public final void clearEntry(String s, String s1, Bundle bundle) {
        delegate.clearEntry(s, s1, bundle);
    }

    @Override
    public final List listEntries(String s, String s1) {
        return delegate.listEntries(s, s1);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final int zza(String s) {
        return delegate.zza(s);
    }

    @Override
    public final void zzb(String s) {
        delegate.zzb(s);
    }

    @Override
    public final void zzc(String s) {
        delegate.zzc(s);
    }

    @Override
    public final long zzf() {
        return delegate.zzf();
    }

    @Override
    public final String zzg() {
        return delegate.zzg();
    }

    @Override
    public final String zzh() {
        return delegate.zzh();
    }

    @Override
    public final String zzi() {
        return delegate.zzi();
    }

    @Override
    public final String zzj() {
        return delegate.zzj();
    }
}
