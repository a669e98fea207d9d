package Z1;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** androidx.fragment.app.Fragment under its shrunk name: C0 = getContext. */
public class s_2 extends Fragment {
    public final Context C0() {
        return getContext();
    }
}
