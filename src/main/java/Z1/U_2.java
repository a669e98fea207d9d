package Z1;

import androidx.lifecycle.LifecycleOwner;

/** Shrunk LifecycleOwner, as data bindings take it in J. */
public interface U_2 extends LifecycleOwner {
}
