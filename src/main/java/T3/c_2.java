/*
 * Turns a binder into the Play services IObjectWrapper interface through the generated stub's
 * asInterface.
 */
package T3;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Thin adapter: obfuscated name of IObjectWrapper.Stub.asInterface.
 */
public final class c_2 {

    private c_2() {
    }

    public static IObjectWrapper q(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }
}
