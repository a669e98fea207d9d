/*
 * Stand-in for the mapper generated into androidx.databinding:databinding-adapters (not served):
 * that library has no layouts of its own, so it binds no view and has no dependencies.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import N1.b_2;
import N1.h;

public class DataBinderMapperImpl extends b_2 {

    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public h b(View view, int layoutId) {
        return null;
    }

    @Override
    public h c(View[] views, int layoutId) {
        return null;
    }
}
