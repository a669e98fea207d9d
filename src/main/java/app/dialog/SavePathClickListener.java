/*
 * Positive-button handler of the save-path dialog. It reads the typed name and gets the dialog's
 * PathsViewModel through a lazily resolved fragment view model. It then collects the current
 * session points from SummaryViewModel into a new list and hands a PathData together with those
 * points to the view model as a save task. Last, it logs a "path_save" analytics event naming the
 * measure mode.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;

import app.analytics.SsAnalytics;
import app.library.VariantHolder;
import app.mapui.SummaryViewModel;
import app.settings.FactoryProducer;
import app.settings.OwnerProducer;
import app.settings.StoreProducer;
import app.storage.SaveItemsSuspend;
import app.storage.PathsViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import intrinsics.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import app.model.PathData;
import wrappers.ProducerWrapper;

import sands.mapCoordinates.android.core.dialogs.SavePathDialog;

public final class SavePathClickListener implements DialogInterface.OnClickListener {
    public final VariantHolder inputHolder;
    public final SavePathDialog dialog;

    public SavePathClickListener(VariantHolder inputHolder, SavePathDialog dialog) {
        this.inputHolder = inputHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The holder's payload is cast to EditText, so it has to be that input field.
        String name = ((EditText)this.inputHolder.payload).getText().toString();
        SavePathDialog savePathDialog = this.dialog;
        OwnerProducer ownerProducer = new OwnerProducer(1, savePathDialog);
        // One Lazy with NONE thread-safety is shared by the store, extras and factory producers,
        // so all three resolve the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerWrapper(ownerProducer, 10));
        PathsViewModel viewModel = (PathsViewModel) FragmentViewModelLazyKt.createViewModelLazy(savePathDialog, Reflection.getOrCreateKotlinClass(PathsViewModel.class), new StoreProducer(lazy, 4), new StoreProducer(lazy, 5), new FactoryProducer(savePathDialog, lazy, 1)).getValue();
        Intrinsics.checkNotNull(name, "name");
        ArrayList points = new ArrayList<>();
        SummaryViewModel.session.copyPoints(points);
        // The total measure is stored as text through String.valueOf, alongside the current style
        // and measure mode.
        PathData path = new PathData(name, SummaryViewModel.currentStyle, SummaryViewModel.measureMode, String.valueOf(SummaryViewModel.totalMeasure.value()), 0, "", 0);
        viewModel.runTask(new SaveItemsSuspend(viewModel, path, points, null));
        SsAnalytics analytics = SsAnalytics.instance;
        int mode = SummaryViewModel.measureMode;
        // Mode 1 is logged as "distance", mode 2 as "area" and any other value as "none".
        SsAnalytics.logEventWithValue("path_save", mode == 1 ? "distance" : (mode == 2 ? "area" : "none"));
    }
}
