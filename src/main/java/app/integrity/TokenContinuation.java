/*
 * Continuation with two behaviours chosen by kind. Any kind other than 0 receives a NonceHolder
 * and asks the owner's integrity manager for a token using that nonce and the parsed project
 * number. Kind 0 receives an IntegrityTokenResponse and runs an IntegrityCallable on the owner's
 * callback executor with the token wrapped.
 */
package app.integrity;

import token.TokenWrapper;
import callables.IntegrityCallable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class TokenContinuation implements SuccessContinuation {
    public final int kind;
    public final IntegrityClient owner;

    public TokenContinuation(IntegrityClient client, int kind){
        this.kind = kind;
        owner = client;
    }

    @Override
    public final Task then(Object obj) {
        switch (kind) {
            case 0: {
                IntegrityTokenResponse response = (IntegrityTokenResponse) obj;
                IntegrityClient mClient = owner;
                mClient.getClass();
                return Tasks.call(mClient.callbackExecutor, new IntegrityCallable(1,
                        mClient, new TokenWrapper(response.token(), 1)));
            }

            default: {
                NonceHolder init = (NonceHolder) obj;
                IntegrityClient mClient = owner;
                mClient.getClass();
                // Long.parseLong throws NumberFormatException when the stored project number is
                // not a valid decimal long.
                IntegrityTokenRequest request =
                        IntegrityTokenRequest.builder().setCloudProjectNumber(
                        Long.parseLong(mClient.cloudProjectNumber)).setNonce(init.nonce).build();
                return mClient.integrityManager.requestIntegrityToken(request);
            }

        }
    }
}
