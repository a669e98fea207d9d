/*
 * Packs several unrelated zero-argument callbacks into one Action: the constructor stores a target
 * object and a kind code, and invoke switches on the kind to cast the target and act on it. Kinds
 * 0, 3 and 7 navigate, kind 1 restyles the status bar of the activity hosting a view, and kind 6
 * finishes activity setup. Kinds 2, 4 and 5 return the target itself, as a list, or as an
 * iterator, and any other kind treats the target as a Provider. Each kind must be paired with a
 * target of the matching type, because a mismatch fails with ClassCastException only when invoke
 * runs.
 */
package app.premium;

import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.map.util.MapHelper;
import app.streetview.EntitlementActivity;

import com.valnevio.playStore.MainFreeActivity;

import androidx.navigation.NavController;

import graphics.BorderShape;
import graphics.ColorPalette;

import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;

import controllers.InsetsController;

import helpers.InsetsHelper;

import providers.Provider;

import intrinsics.Intrinsics;

import base.Unit;

import functions.Action;

public final class ActionDispatcher implements Action {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls through to the Provider branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                ((NavController)target).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View)target;
                Context context = view.getContext();
                // Only a view whose context is itself an Activity gets restyled. Any other context
                // leaves the window untouched, and the branch still returns Unit.
                if(context instanceof Activity) {
                    Window window = ((Activity)context).getWindow();
                    window.setStatusBarColor(BorderShape.toColorInt(ColorPalette.background));
                    InsetsHelper insetsHelper = new InsetsHelper(view);
                    InsetsController controller;
                    // Android R (API 30) and newer wrap the window's own insets controller, while
                    // older releases build the legacy controller from the Window. Both paths then
                    // clear the light-status-bar setting through the common InsetsController type.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), insetsHelper);
                        controller = api30Controller;
                        // The API 30 controller also needs the window, which is assigned after
                        // construction rather than passed to the constructor.
                        api30Controller.window = window;
                    }
                    else {
                        controller = new InsetsControllerLegacy(window, insetsHelper);
                    }
                    controller.setLightStatusBars(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                return target;
            }
            case 4: {
                return Intrinsics.asList(((Object[])target));
            }
            case 5: {
                return ((Iterable)target).iterator();
            }
            case 6: {
                int defaultValue = MainFreeActivity.DEFAULT_VALUE;
                ((MainFreeActivity)target).finishCreateActivity();
                return Unit.INSTANCE;
            }
            case 7: {
                MapHelper.Companion.navigateToDestination(((EntitlementActivity)target));
                return Unit.INSTANCE;
            }
            case 3: {
                // The dialog's NavController is fetched through a helper and checked for null
                // before navigating to the product-suggestion destination with the two
                // subscription product identifiers.
                NavController navController = android.support.v4.media.session.a_2.n(((SelectCoordinatesTypeDialog)target));
                Intrinsics.checkNotNullParameter(navController, "navController");
                MapHelper.Companion.navigateWithProductSuggestions(navController, new String[]{"subscription.special.coordinates", "subscription.pro.version"});
                return Unit.INSTANCE;
            }
            default: {
                // Kinds 8 and up, and negative kinds, expect a Provider target and return its
                // current value.
                return ((Provider)target).get();
            }
        }
    }
}
