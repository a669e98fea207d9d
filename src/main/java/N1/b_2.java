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

    /** The app's layouts are only bound where they are inflated, never looked up by tag. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The layouts declare no variables; id 0 is the "_all" entry of every BR class. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
