package owners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The ownerProducer lambda of Fragment.viewModels() ({ this }): gives the fragment that owns the store. */
public final class OwnerProducer extends Lambda<Object> implements Function0<Object> {
    public final Fragment owner;

    public OwnerProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
