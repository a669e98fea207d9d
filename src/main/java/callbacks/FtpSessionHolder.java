package callbacks;

import java.util.List;

import h3.e_2;
import h3.l_2;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The result holder of the billing client's suspending purchases query (billing-ktx): deliver
 * completes the deferred with the purchases result (h3.l_2) once; later deliveries are ignored.
 */
public final class FtpSessionHolder {
    public final CompletableDeferred deferred;

    public FtpSessionHolder(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @SuppressWarnings("unchecked")
    public void deliver(e_2 result, List purchases) {
        deferred.complete(new l_2(result, purchases));
    }
}
