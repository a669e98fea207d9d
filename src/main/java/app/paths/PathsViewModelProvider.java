package app.paths;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sands.mapCoordinates.android.records.paths.PathsFragment;

/**
 * One class serves three lambdas chosen by which: 0 returns the activity's view model store, 1 its
 * default creation extras, and any other value returns the activity's default factory.
 */
public final class PathsViewModelProvider extends Lambda implements Function0 {
    public final int which;
    public final PathsFragment fragment;

    public PathsViewModelProvider(PathsFragment fragment, int which) {
        super(0);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
    }
}
