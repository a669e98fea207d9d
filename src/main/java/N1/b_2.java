package N1;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under the short names the app's mapper uses:
 * a collectDependencies, b getDataBinder for one view, c getDataBinder for a merged layout's views.
 * The app's bindings take no DataBindingComponent.
 */
public abstract class b_2 extends DataBinderMapper {

    public abstract List a();

    public abstract h b(View view, int layoutId);

    public abstract h c(View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /**
     * The layout id that a root tag names ("layout/NAME_0"), for bindings made from an inflated
     * view; 0 when the tag names no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 0) {
            return 0;
        }
        android.content.Context context = com.valnevio.playStore.FreePlayStoreApplication.getAppContext();
        return context.getResources().getIdentifier(tag.substring(7, tag.lastIndexOf('_')), "layout",
                context.getPackageName());
    }

    /** The layouts declare no variables; id 0 is the "_all" entry of every BR class. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
