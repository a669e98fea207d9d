/*
 * Handles a dialog button press in one of two modes picked by classId. Mode 0 finishes a location
 * import: it may wipe the stored locations first, then applies the new and existing lists through
 * the main view model. Any other mode saves the edit-location dialog: it copies the alias,
 * description and colour label into the LocationData, mirrors them onto the selected location,
 * persists the change and notifies the map actions store. The four Object fields carry different
 * types in each mode, so each branch casts them to what it needs.
 */
package app.mapui;

import android.content.DialogInterface;
import android.widget.EditText;

import analytics.LambdaFunction;

import com.valnevio.playStore.MainFreeActivity;

import app.db.LocationQueries;

import app.geo.parse.LocationData;

import kotlin.jvm.internal.Ref.BooleanRef;
import internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.Serializable;
import java.util.ArrayList;

import storage.ColorEditorState;

import app.location.LocationHistory;
import app.location.LocationRepository;

import records.RecordReflectionCache;

import kotlin.Lazy;

import sands.mapCoordinates.android.core.dialogs.EditLocationDialog;

import database.CoordinatesDatabase;

import kotlin.jvm.functions.Function1;

public final class DataDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    /**
     * Mode 0 expects a MainFreeActivity here; the edit mode expects the LocationData being edited.
     */
    public final Object activity;
    /**
     * Mode 0 expects a BooleanRef; the edit mode expects the EditLocationDialog.
     */
    public final Object replaceFlag;
    /**
     * Mode 0 expects an ArrayList; the edit mode expects an ObjectRef holding the chosen
     * ColorEditorState.
     */
    public final Serializable existingLocations;
    /**
     * Mode 0 expects an ArrayList; the edit mode expects a RecordReflectionCache holding the alias
     * and description EditTexts.
     */
    public final Object newLocations;

    /**
     * The arguments come in the order activity, newLocations, existingLocations, replaceFlag,
     * classId, which is not the order the fields are declared in.
     */
    public DataDialogClickListener(Object obj, Object obj2, Serializable serializable, Object obj3, int i) {
        this.classId = i;
        this.activity = obj;
        this.newLocations = obj2;
        this.existingLocations = serializable;
        this.replaceFlag = obj3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        Serializable serializable = this.existingLocations;
        Object obj = this.replaceFlag;
        Object obj2 = this.newLocations;
        switch (i2) {
            case 0:
                MainFreeActivity mainFreeActivity = (MainFreeActivity) this.activity;
                // -1 is DialogInterface.BUTTON_POSITIVE, the "delete" option of the import dialog.
                // Only that button deletes every
                // LocationEntity row, notifies the queries and clears and republishes the
                // in-memory history and favorites. The update below runs for every button, so
                // other buttons ("merge") keep the stored data and the lists land on top of it.
                if (i == -1) {
                    CoreViewModel mainViewModel = mainFreeActivity.getMainViewModel();
                    Integer queryId = 329357722;
                    LocationHistory locationHistory = mainViewModel.repository.localSource;
                    LocationQueries queries = locationHistory.queries;
                    queries.driver.execute(queryId, "DELETE FROM LocationEntity", null);
                    queries.notifyQueries((Function1) new LambdaFunction(19));
                    locationHistory.history.clear();
                    locationHistory.favorites.clear();
                    locationHistory.publishAll();
                }
                CoreViewModel mainViewModel2 = mainFreeActivity.getMainViewModel();
                // The flag is read at click time, so a value set on the BooleanRef after the
                // dialog was built still applies.
                boolean booleanValue = ((BooleanRef) obj).element;
                ArrayList arrayList = (ArrayList) obj2;
                mainViewModel2.updateLocations(arrayList, (ArrayList) serializable, booleanValue);
                return;
            default:
                RecordReflectionCache recordReflectionCache = (RecordReflectionCache) obj2;
                String obj3 = ((EditText) recordReflectionCache.aliasField).getText().toString();
                LocationData locationData = (LocationData) this.activity;
                Intrinsics.checkNotNullParameter(obj3, "<set-?>");
                locationData.alias = obj3;
                String obj4 = ((EditText) recordReflectionCache.descriptionField).getText().toString();
                Intrinsics.checkNotNullParameter(obj4, "<set-?>");
                locationData.description = obj4;
                ColorEditorState colorEditorState = (ColorEditorState) ((ObjectRef) serializable).element;
                // With no colour chosen the ObjectRef holds null and the label is cleared to null
                // rather than kept.
                locationData.labelId = colorEditorState != null ? Integer.valueOf(colorEditorState.id) : null;
                CoreViewModel coreViewModel = (CoreViewModel) ((Lazy) ((EditLocationDialog) obj).viewModelLazy).getValue();
                LocationRepository repository = coreViewModel.repository;
                // The comparison uses equals, so the selected location can be a separate instance;
                // only its alias and description are copied, and labelId is not.
                if (Intrinsics.areEqual(repository.currentLocation, locationData)) {
                    LocationData selectedLocation = repository.currentLocation;
                    String alias = locationData.alias;
                    Intrinsics.checkNotNullParameter(alias, "<set-?>");
                    selectedLocation.alias = alias;
                    LocationData selectedLocation2 = repository.currentLocation;
                    String description = locationData.description;
                    Intrinsics.checkNotNullParameter(description, "<set-?>");
                    selectedLocation2.description = description;
                }
                // The change is persisted after the selected copy is updated, and the store is
                // notified last.
                repository.localSource.updateLocation(locationData);
                SummaryViewModel.store.onStart();
                return;
        }
    }
}
