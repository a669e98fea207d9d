package viewmodel.initializer;

import androidx.lifecycle.viewmodel.CreationExtras.Key;

import java.util.Map;

/**
 * Thin adapter over lifecycle's CreationExtras: map is the real class's own extras map (what
 * MutableCreationExtras fills from the initial extras), and get reads it.
 */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public final Map map = getExtras$lifecycle_viewmodel();

    @Override
    public Object get(Key key) {
        return map.get(key);
    }
}
