package N1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * androidx.databinding.DataBindingUtil.inflate as the list adapters call it: a row layout inflated
 * for parent without attaching it (the RecyclerView attaches its rows).
 */
public final class c_2 {
    private c_2() {
    }

    public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
