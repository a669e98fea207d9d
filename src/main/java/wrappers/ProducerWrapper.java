package wrappers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas that call another producer, merged into one class. Kind 10 is the owner lazy of
 * Fragment.viewModels(): { ownerProducer() } as the ViewModelStoreOwner.
 */
public final class ProducerWrapper extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public ProducerWrapper(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return (ViewModelStoreOwner) this.producer.invoke();
            }
        }
    }
}
