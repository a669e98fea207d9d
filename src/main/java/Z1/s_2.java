package Z1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** androidx.fragment.app.Fragment under its shrunk name: C0 = getContext. */
public class s_2 extends Fragment {
    public final Context C0() {
        return getContext();
    }

    /** The parent fragment (Q_3), refreshed before U0 runs. */
    public Fragment Q_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.Q_3 = getParentFragment();
        U0(savedInstanceState);
    }

    /** onCreate under its shrunk name; subclasses override it and call super.U0. */
    public void U0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** requireActivity. */
    public final FragmentActivity m1() {
        return requireActivity();
    }

    /** getResources. */
    public final Resources G0() {
        return getResources();
    }

    /** A menu item was picked (MenuProvider.onMenuItemSelected); not handled by default. */
    public boolean n(MenuItem item) {
        return false;
    }
}
