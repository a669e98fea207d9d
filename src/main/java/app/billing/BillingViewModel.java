/*
 * View model that binds to the shared BillingRepository from lock.getInstance and exposes
 * BillingState.liveEvent as products and the repository's statusData as statusLiveData.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.K_2;

public final class BillingViewModel extends androidx.lifecycle.a_2 {
    public final BillingRepository repository;
    public final K_2 products;
    public final K_2 statusLiveData;

    public BillingViewModel(Application application) {
        super(application);
        this.repository = BillingRepository.lock.getInstance(application);
        K_2 liveEvent = BillingState.liveEvent;
        this.products = BillingState.liveEvent;
        this.statusLiveData = BillingRepository.statusData;
    }
}
