/*
 * Creates a view model on demand for the wrapped activity, picked by classId: 0 and any unlisted
 * value give CoreViewModel, and 1 gives MapViewModel. Each call reads the activity's
 * ViewModelStore and default creation extras and the Koin context found from the activity, then
 * passes them to MiscUtils.createViewModel with the Kotlin class. Because nothing is read in the
 * constructor, the provider can be made early and invoked later.
 */
package app.mapui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import com.valnevio.playStore.MainFreeActivity;

import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Action;

import app.util.MiscUtils;

import internal.Lambda;
import internal.Reflection;

import app.map4.MapViewModel;

import app.kml.xml.UiHelpers;

public final class ViewModelProvider extends Lambda implements Action {
    public final int classId;
    public final MainFreeActivity activity;

    public ViewModelProvider(MainFreeActivity mainFreeActivity, int i) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.classId = i;
        this.activity = mainFreeActivity;
    }

    @Override // functions.Action
    public final Object invoke() {
        int i = this.classId;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                // ComponentActivity throws IllegalStateException when its ViewModelStore is
                // requested before the activity is attached to its Application, so invoke must not
                // run before that point.
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                Scope koinInstance = UiHelpers.getKoinInstance(componentActivity);
                // The two null arguments are left unset here and in both other branches.
                return MiscUtils.createViewModel(Reflection.factory.getOrCreateKotlinClass(CoreViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, koinInstance, null);
            case 1:
                ViewModelStore viewModelStore2 = componentActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras2 = componentActivity.getDefaultViewModelCreationExtras();
                Scope koinInstance2 = UiHelpers.getKoinInstance(componentActivity);
                return MiscUtils.createViewModel(Reflection.factory.getOrCreateKotlinClass(MapViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, null, koinInstance2, null);
            // Values other than 0 and 1, including 2, give CoreViewModel exactly as case 0 does.
            default:
                ViewModelStore viewModelStore3 = componentActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = componentActivity.getDefaultViewModelCreationExtras();
                Scope koinInstance3 = UiHelpers.getKoinInstance(componentActivity);
                return MiscUtils.createViewModel(Reflection.factory.getOrCreateKotlinClass(CoreViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, null, koinInstance3, null);
        }
    }
}
