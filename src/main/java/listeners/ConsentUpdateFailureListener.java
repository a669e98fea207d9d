package listeners;

import android.util.Log;

import callback.ActionCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.valnevio.playStore.MainFreeActivity;

/**
 * The consent information could not be updated (kind 6: at activity start): the error is logged and
 * the start goes on without asking again.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final MainFreeActivity activity;
    public final ActionCallback onFinished;

    public ConsentUpdateFailureListener(int kind, MainFreeActivity activity, ActionCallback onFinished) {
        this.kind = kind;
        this.activity = activity;
        this.onFinished = onFinished;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ss_AdsConsentForm", String.format("Consent info update failed. %s: %s",
                formError.getErrorCode(), formError.getMessage()));
        onFinished.invoke();
    }
}
