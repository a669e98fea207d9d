/*
 * Callback that receives a result Bundle together with the request key string passed with it.
 */
package callbacks;

import android.os.Bundle;

public interface BundleStringCallback {
    void onResultWithKey(Bundle result, String requestKey);
}
