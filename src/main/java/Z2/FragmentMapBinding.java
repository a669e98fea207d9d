package Z2;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** fragment's FragmentStore under an invented name: active fragments by their who id. */
public class FragmentMapBinding {
    public final Map<String, Fragment> activeFragments = new HashMap<>();

    public Fragment findActiveFragment(String who) {
        return activeFragments.get(who);
    }
}
