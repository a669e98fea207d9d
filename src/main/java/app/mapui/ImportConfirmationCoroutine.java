/*
 * Coroutine body run after an import has been parsed, deciding how to apply the result. It
 * dismisses open dialogs, then shows a failure toast if the overwrite flag is set or the fragment
 * state is already saved. Otherwise, when there is anything to import, it applies the lists at
 * once if history and favorites are both empty. If they are not, it shows a keep-or-delete dialog
 * whose DataDialogClickListener, in mode 0, finishes the job.
 */
package app.mapui;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;

import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import kotlin.coroutines.Continuation;

import coroutines.LambdaImpl;

import app.dialog.AlertDialogFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.BooleanRef;
import internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import app.location.LocationHistory;

import kotlin.ResultKt;

import kotlin.Unit;

import ui.DialogUtils;

import app.AppUtils;

public final class ImportConfirmationCoroutine extends LambdaImpl implements Function2 {
    public final MainFreeActivity activity;
    public final ArrayList existingLocations;
    public final ArrayList newLocations;
    /**
     * BooleanRef holders are read when the body runs, not when the coroutine is built.
     */
    public final BooleanRef overwrite;
    public final BooleanRef replaceFlag;

    public ImportConfirmationCoroutine(MainFreeActivity mainFreeActivity, BooleanRef booleanRef, ArrayList arrayList, ArrayList arrayList2, BooleanRef booleanRef2, Continuation continuation) {
        super(2, continuation);
        this.activity = mainFreeActivity;
        this.overwrite = booleanRef;
        this.newLocations = arrayList;
        this.existingLocations = arrayList2;
        this.replaceFlag = booleanRef2;
    }

    @Override // coroutines.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a copy sharing the same activity, lists and flags, bound to the new continuation;
        // invoke calls this for every run.
        return new ImportConfirmationCoroutine(this.activity, this.overwrite, this.newLocations, this.existingLocations, this.replaceFlag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportConfirmationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned: the body runs straight through without
        // suspending.
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainFreeActivity mainFreeActivity = this.activity;
        FragmentManager supportFragmentManager = mainFreeActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Existing dialogs are dismissed first, so the confirmation dialog below does not stack on
        // top of them.
        DialogUtils.dismissDialogs(supportFragmentManager);
        // A FragmentManager whose state is saved refuses to show a dialog fragment, so the error
        // toast is shown instead.
        if (this.overwrite.element || mainFreeActivity.getSupportFragmentManager().isStateSaved()) {
            AppUtils.showToastFromResource(R.string.error_import_failure);
        } else {
            ArrayList arrayList = this.newLocations;
            // Both lists empty means there is nothing to import, and the body ends silently.
            if (!arrayList.isEmpty() || (!this.existingLocations.isEmpty())) {
                MainFreeActivity mainFreeActivity2 = this.activity;
                LocationHistory locationHistory = mainFreeActivity2.getMainViewModel().repository.localSource;
                // With no stored history or favorites there is nothing to lose, so the lists are
                // applied without asking.
                if (locationHistory.history.isEmpty() && locationHistory.favorites.isEmpty()) {
                    MainFreeActivity mainFreeActivity3 = this.activity;
                    mainFreeActivity3.getMainViewModel().updateLocations(this.newLocations, this.existingLocations, this.replaceFlag.element);
                } else {
                    MainFreeActivity mainFreeActivity4 = this.activity;
                    DataDialogClickListener dataDialogClickListener = new DataDialogClickListener(mainFreeActivity4, this.newLocations, this.existingLocations, this.replaceFlag, 0);
                    Bundle arguments = new Bundle();
                    arguments.putInt("message", R.string.dialog_importing_existing_locations_message);
                    arguments.putInt("positiveButton", R.string.dialog_importing_existing_locations_option_delete);
                    arguments.putInt("negativeButton", R.string.dialog_importing_existing_locations_option_merge);
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.clickListener = dataDialogClickListener;
                    alertDialogFragment.setArguments(arguments);
                    // The listener receives the same lists and replaceFlag, so the choice made in
                    // the dialog is applied to this import.
                    alertDialogFragment.show(mainFreeActivity4.getSupportFragmentManager(), "keep_existing_data_dialog_tag");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
