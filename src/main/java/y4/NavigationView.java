package y4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

/**
 * material's NavigationView with the state that its inset scrim listener (app.widget.LayoutListener
 * kind 0) reads held in public fields: the last screen location, the menu presenter's insets
 * state, and whether the top and bottom scrims are enabled. The library keeps these private.
 */
public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public final int[] tmpLocation = new int[2];
    public final InsetsHelper presenter;
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.navigationViewStyle);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library adds the presenter's menu list as the first child.
        presenter = new InsetsHelper(this, getChildAt(0));
        topInsetScrimEnabled = isTopInsetScrimEnabled();
        bottomInsetScrimEnabled = isBottomInsetScrimEnabled();
    }

    @Override
    public void setTopInsetScrimEnabled(boolean enabled) {
        super.setTopInsetScrimEnabled(enabled);
        topInsetScrimEnabled = enabled;
    }

    @Override
    public void setBottomInsetScrimEnabled(boolean enabled) {
        super.setBottomInsetScrimEnabled(enabled);
        bottomInsetScrimEnabled = enabled;
    }

    @Override
    protected void onInsetsChanged(WindowInsetsCompat insets) {
        super.onInsetsChanged(insets);
        // The menu's default top padding is the status bar height, as in the presenter.
        if (presenter != null) {
            presenter.defaultTopPadding = insets.getSystemWindowInsetTop();
        }
    }
}
