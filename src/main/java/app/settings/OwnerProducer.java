package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ownerProducer lambdas of Fragment.viewModels() merged into one class: kind 1 ({ this }) gives
 * the fragment itself as the owner of the view model store.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerProducer(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.owner;
            }
        }
    }
}
