/*
 * A no-argument action tied to one BillingRepository; its kind, fixed at construction, chooses
 * between connecting and starting a purchase query.
 */
package app.billing;

import N8.H_2;

import java.util.ArrayList;

import g7.A_2;
import u7.m_2;

public final class ProductRefreshAction extends m_2 implements t7.a_2 {
    public final int kind;
    public final BillingRepository repository;

    public ProductRefreshAction(BillingRepository repository, int kind) {
        super(0);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Kind 0 connects; any other kind launches a ProductQueryTask.
        switch (this.kind) {
            case 0:
                this.repository.connect();
                return A_2.a;
            default:
                // A fresh empty list is made on every call, so each PurchaseQuery started here
                // works on its own list.
                ArrayList arrayList = new ArrayList();
                // The scope is taken anew from BillingRepository.createScope on each call.
                H_2.y(3, BillingRepository.createScope(), null, (scope, continuation) -> new PurchaseQuery(this.repository, arrayList).run((kotlin.coroutines.Continuation) continuation));
                return A_2.a;
        }
    }
}
