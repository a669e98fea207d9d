package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** androidx.concurrent's ResolvableFuture under an invented name: a future completed by set/setException. */
public class FutureState extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
