package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The coordinates-type dialog's state before its conversions are done, and the dialog's
 * CoordinatesViewModel: the one in the fragment's ViewModelStore, made through Koin's definition
 * when the store has none yet.
 */
public final class CoordinatesDefaults {
    public static final Object INITIAL = LoadingState.INSTANCE;

    private CoordinatesDefaults() {
    }

    public static CoordinatesViewModel viewModelOf(Fragment fragment) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) org.koin.core.context.GlobalContext.INSTANCE.get().get(
                        kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass), null, null);
            }
        };
        return new ViewModelProvider(fragment, factory).get(CoordinatesViewModel.class);
    }
}
