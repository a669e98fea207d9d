package common;

import android.app.Application;

import app.billing.BillingRepository;

import billingclient.PlayBillingClient;

/**
 * A Kotlin companion object (kind 21 of an R8 merged class): the one BillingRepository of the
 * process. getInstance builds it on first use with a Play Billing client for the application
 * (pending purchases enabled, the repository as purchases listener) and connects.
 */
public final class CompanionHolder {
    public final int kind;

    public CompanionHolder(int kind) {
        this.kind = kind;
    }

    public final BillingRepository getInstance(Application application) {
        BillingRepository repository = BillingRepository.instance;
        if (repository == null) {
            synchronized (this) {
                repository = BillingRepository.instance;
                if (repository == null) {
                    repository = new BillingRepository();
                    repository.playStoreBillingClient = new PlayBillingClient(application.getApplicationContext(), repository);
                    BillingRepository.instance = repository;
                    repository.connect();
                }
            }
        }
        return repository;
    }
}
