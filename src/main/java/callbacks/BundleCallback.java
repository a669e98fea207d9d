/*
 * Single-method callback that hands a result Bundle back to whoever registered it.
 */
package callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle result);
}
