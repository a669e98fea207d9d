/*
 * Coroutine body that loads the stored locations of one path, publishes them through a static
 * field on SummaryViewModel, then launches PathsReloadTask on the view model's scope. The record
 * must be a PathData, and its id selects the PathLocationData rows, each row becoming a
 * PathLocationData with latitude and longitude. When the view model has no paths value, no query
 * runs and an empty list is published. All the work runs in one step without suspending.
 */
package app.paths;

import G4.a_2;

import N8.H_2;
import N8.P_2;

import U3.h;

import android.database.Cursor;

import androidx.lifecycle.X_2;

import dao.PathDao;
import app.geo.parse.SearchableRecord;
import app.mapui.SummaryViewModel;
import app.model.PathData;
import app.model.PathLocationData;
import app.repository.PathsRepository;
import app.storage.PathsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import t7.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import sands.mapCoordinates.android.records.paths.PathsFragment;
import sands.mapCoordinates.android.room.AppDatabase_Impl;

import y2.o_2;
import y2.q_2;

public final class PathLocationLoader extends SuspendLambda implements Function2 {
    public final PathsFragment fragment;
    public final SearchableRecord record;

    public PathLocationLoader(PathsFragment fragment, SearchableRecord record, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance carrying the same fragment and record with the new
        // completion.
        return (Continuation)(new PathLocationLoader(this.fragment, this.record, completion));

    }


    @Override
    public final Object invoke(Object scope, Object continuation) { return ((PathLocationLoader)this.create((CoroutineScope) scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE); }


    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList list;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        SummaryViewModel summary = SummaryViewModel.INSTANCE;
        PathsFragment fragment = this.fragment;
        PathsViewModel viewModel = fragment.getPathsViewModel();
        // The cast fails with ClassCastException for any record that is not a PathData.
        PathData pathData = (PathData) this.record;
        Intrinsics.checkNotNullParameter(pathData, "pathData");
        if ((List)viewModel.paths.d() == null) {
            list = new ArrayList();
        } else {
            PathsRepository repository = viewModel.repository;
            repository.getClass();
            list = new ArrayList();
            PathDao dao = repository.dao;

            // One bind slot: index 1 below receives the path id, so id 7 returns only rows whose
            // pathDataId is 7.
            q_2 query = q_2.c(1, "SELECT * FROM PathLocationData WHERE pathDataId=? ");
            query.g(1, pathData.id);
            o_2 database = (AppDatabase_Impl)dao.database;
            database.b();
            Cursor cursor = h.N(database, query, false);
            ArrayList locations;

            try {
                int pathDataIdIndex = a_2.u(cursor, "pathDataId");
                int idIndex = a_2.u(cursor, "id");
                int latitudeIndex = a_2.u(cursor, "latitude");
                int longitudeIndex = a_2.u(cursor, "longitude");
                // Sized to the cursor's row count so adding the rows never regrows the list.
                locations = new ArrayList(cursor.getCount());

                while(cursor.moveToNext()) {
                    int pathDataId = cursor.getInt(pathDataIdIndex);
                    int id = cursor.getInt(idIndex);
                    PathLocationData pathLocationData = new PathLocationData(pathDataId, id);
                    pathLocationData.latitude = cursor.getDouble(latitudeIndex);
                    pathLocationData.longitude = cursor.getDouble(longitudeIndex);
                    locations.add(pathLocationData);
                }
            } finally {
                cursor.close();
                query.k();
            }

            // Copies the rows into list one by one, keeping query order.
            Iterator iterator = locations.iterator();

            while(iterator.hasNext()) {
                PathLocationData location = (PathLocationData)iterator.next();
                list.add(location);
            }
        }
        // Overwrites the shared static field, so the last load to finish wins.
        SummaryViewModel.pathLocations = list;
        CoroutineScope scope = X_2.j(fragment.getPathsViewModel());
        U8.d_2 dispatcher = P_2.a;
        // The reload task is launched only after pathLocations has been set.
        H_2.y(2, scope, S8.n_2.a, new PathsReloadTask(fragment, null));
        return Unit.INSTANCE;
    }
}
