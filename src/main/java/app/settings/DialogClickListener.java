/*
 * Handles a dialog button click, with the variant given at construction choosing what the click
 * does and what type the host fragment is cast to. Variant 0 navigates toward two subscription
 * products, 1 turns the offline-maps selection into queued downloads and deletions, and 2 opens
 * the shop from settings. Variant 3 confirms a clear in the selection fragment, and any other
 * value exports the location history in the format at the clicked index. The host must match its
 * variant, because each case casts it without a check, so a mismatched pairing throws
 * ClassCastException.
 */
package app.settings;

import app.offlinemaps.OfflineMapsDialog;
import app.offlinemaps.OfflineMapsRegistry;
import app.offlinemaps.ResultMapper;
import app.offlinemaps.SelectionState;
import app.offlinemaps.NodeMap;

import app.map.util.MapHelper;
import app.map.MapFragment;

import app.premium.SubscriptionScreens;

import app.upsell.UpsellDialog;

import app.history.SelectionFragment;
import app.history.HistoryViewModel;
import app.history.ExportHistoryCoroutine;

import app.exportformat.ExportFormat;

import app.location.ui.BaseLocationFragment;

import ui.maptree.TreeNode;
import ui.maptree.TreeAdapter;

import ui.treeview.TreeView;

import com.valnevio.playStore.FreePlayStoreApplication;

import appcontext.AppContextProvider;

import workmanager.WorkContinuation;
import workmanager.WorkManagerHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import workspec.WorkSpecDao;
import workspec.WorkSpecHolder;
import workspec.WorkSpecQuery;

import workrequest.PointBuffer;

import coroutines.CoroutineUtils;

import utils.ArrayUtils;

import androidx.navigation.NavController;

import persistence.Database;
import persistence.QueryLiveData;
import persistence.SqlQuery;

import executors.TaskExecutor;

import livedata.MappingObserver;

import functions.Transformer;

import shared.SharedUtils;

import ktinternal.Intrinsics;

import sands.mapCoordinates.android.settings.CoordinatesTypesPreferenceDialog;
import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;
import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker;

import android.content.DialogInterface;

import androidx.lifecycle.MediatorLiveData;
import androidx.work.Data;

import ktbase.Pair;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 name fixed actions and every other value means export.
     */
    public final int variant;
    /**
     * Cast per variant to CoordinatesTypesPreferenceDialog, OfflineMapsDialog, UpsellDialog,
     * SelectionFragment or BaseLocationFragment.
     */
    public final Fragment host;

    public DialogClickListener(int i, Fragment hostFragment) {
        this.variant = i;
        this.host = hostFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment hostFragment = this.host;
        switch (this.variant) {
            case 0:
                // The NavController comes from the dialog fragment through a_2.n, then receives
                // both product ids as suggestions.
                NavController navController = android.support.v4.media.session.a_2.n((CoordinatesTypesPreferenceDialog) hostFragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                MapHelper.Companion.navigateWithProductSuggestions(navController, new String[]{"subscription.special.coordinates", "subscription.pro.version"});
                return;
            case 1:
                OfflineMapsPreferencesFragment offlineMapsFragment = ((OfflineMapsDialog) hostFragment).fragment;
                // An unset fragment throws here rather than letting the null reach the selection
                // reads below.
                if (offlineMapsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("offlineMapsFragment");
                    throw null;
                }
                // The downloads map is keyed by node path with tree nodes as values; a separate
                // removals map is handled after it.
                SelectionState selectionState = offlineMapsFragment.getSelectionHolder().downloads;
                NodeMap nodeMap = selectionState.nodes;
                // Skipping an empty map matters, because the work setup below reads
                // downloadList.get(0) without a check.
                if (!nodeMap.isEmpty()) {
                    NodeMap nodes = selectionState.nodes;
                    List<Pair<String, String>> downloadList = new ArrayList<>(nodes.size());

                    for (Map.Entry nodeEntry : (Set<Map.Entry>) nodes.entrySet()) {
                        TreeNode node = (TreeNode) nodeEntry.getValue();
                        String nodePath = (String) nodeEntry.getKey();
                        String countryPath = MapHelper.Companion.getCountryPath(node);
                        // Each country is recorded as pending, its selection is cleared up the
                        // tree, and it is hidden from the visible tree before its download is
                        // queued.
                        OfflineMapsRegistry.pendingCountries.add(nodePath);
                        MapHelper.Companion.clearSelectionUp(node);
                        TreeView treeView = offlineMapsFragment.treeView;
                        if (treeView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("treeView");
                            throw null;
                        }
                        ((TreeAdapter) treeView.adapter).removeFromVisible(node);
                        // Pair of node path (sent as countryName) and country path, in the map's
                        // iteration order, which also sets the download order.
                        downloadList.add(new Pair<>(nodePath, countryPath));
                    }

                    FragmentActivity activity = offlineMapsFragment.getHostActivity();
                    String logLine = "IntentUtils.startDownloadMapFileService: " + downloadList;
                    System.out.println(logLine);

                    // All downloads share the unique work name download_maps; the first request
                    // heads the chain and every later one runs after the previous one.
                    WorkManagerHelper workManager = WorkManagerHelper.getInstance(activity);
                    PointBuffer requestBuilder = new PointBuffer(DownloadMapFileWorker.class);
                    String workName = "download_maps";
                    // Each worker gets countryName and countryPath as input and a tag of
                    // download_map_ plus the name, which the status query below looks up.
                    Pair[] workInput = new Pair[2];
                    workInput[0] = new Pair("countryName", downloadList.get(0).first);
                    workInput[1] = new Pair("countryPath", downloadList.get(0).second);
                    Data.Builder dataBuilder = new Data.Builder();

                    for (Pair item : workInput) {
                        dataBuilder.put((String) item.first, item.second);
                    }

                    Data inputData = dataBuilder.build();
                    ((WorkSpecHolder) requestBuilder.workSpec).input = inputData;
                    String tag = "download_map_" + downloadList.get(0).first;
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    ((Set) requestBuilder.tags).add(tag);

                    List workRequests = Collections.singletonList(requestBuilder.build());
                    if (workRequests.isEmpty()) {
                        throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
                    }

                    WorkContinuation continuation = new WorkContinuation(workManager, workName, 1, workRequests, null);
                    int total = downloadList.size();
                    // Starts at 1 because index 0 is already the chain head; with three countries
                    // the chain is A, then B after A, then C after B.
                    for (int idx = 1; idx < total; idx++) {
                        PointBuffer chainBuilder = new PointBuffer(DownloadMapFileWorker.class);
                        Pair chainInput[] = new Pair[2];
                        chainInput[0] = new Pair("countryName", downloadList.get(idx).first);
                        chainInput[1] = new Pair("countryPath", downloadList.get(idx).second);
                        Data.Builder chainDataBuilder = new Data.Builder();

                        for (Pair chainItem : chainInput) {
                            chainDataBuilder.put((String) chainItem.first, chainItem.second);
                        }

                        Data chainData = chainDataBuilder.build();
                        ((WorkSpecHolder) chainBuilder.workSpec).input = chainData;
                        String chainTag = "download_map_" + downloadList.get(idx).first;
                        Intrinsics.checkNotNullParameter(chainTag, "tag");
                        ((Set) chainBuilder.tags).add(chainTag);

                        List chainList = Collections.singletonList(chainBuilder.build());
                        if (!chainList.isEmpty()) {
                            List parentList = Collections.singletonList(continuation);
                            WorkManagerHelper wm = continuation.workManager;
                            String chainName = continuation.name;
                            // Each new continuation takes the previous one as its single parent,
                            // keeping the same manager and work name.
                            continuation = new WorkContinuation(wm, chainName, 2, chainList, parentList);
                        }
                    }

                    // Nothing is queued until the finished chain is enqueued, once, here.
                    continuation.enqueue();
                    // For every country, a live query on the work database follows the work specs
                    // carrying its tag, so status changes reach the ResultMapper built for that
                    // country.
                    for (Pair pair : downloadList) {
                        String countryName = (String) pair.first;
                        String workTag = ArrayUtils.concat("download_map_", countryName);

                        WorkSpecDao dao = workManager.workDatabase.workSpecDao();

                        dao.getClass();
                        // The single placeholder is the tag; the query returns the specs whose ids
                        // appear in worktag under that tag.
                        SqlQuery querySQL = SqlQuery.acquire(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");

                        if (workTag == null) {
                            querySQL.bindNull(1);
                        } else {
                            querySQL.bindString(1, workTag);
                        }

                        Database roomDatabase = dao.database;
                        // The LiveData is tied to these tables so that changes to them refresh it.
                        String[] tableNames = {"WorkTag", "WorkProgress", "workspec", "worktag"};
                        WorkSpecQuery specQuery = new WorkSpecQuery(0, dao, querySQL);
                        QueryLiveData liveData = roomDatabase.invalidationTracker.createLiveData(tableNames, true, specQuery);
                        Transformer workInfoMapper = WorkSpecHolder.workInfoMapper;
                        Object lock = new Object();
                        MediatorLiveData mLiveDataMediator = new MediatorLiveData();
                        TaskExecutor executor = workManager.taskExecutor;

                        // Query results pass through workInfoMapper by way of a MappingObserver
                        // that is given the task executor and the lock before they reach the
                        // mediator.
                        mLiveDataMediator.addSource(liveData, new MappingObserver(executor, lock, workInfoMapper, mLiveDataMediator));

                        ResultMapper resultResolver = new ResultMapper(0, activity, countryName);
                        // The observer is bound to the activity's lifecycle, so the ResultMapper
                        // stops getting updates for this country once the activity is destroyed.
                        mLiveDataMediator.observe(activity, new ObserverAdapter(resultResolver, 1));
                    }

                    // Clearing the downloads map after queuing stops a later click from submitting
                    // the same countries again.
                    nodes.clear();
                }

                NodeMap nodeMapDel = selectionState.removals;
                // Removals run on every click of this variant, even when no downloads were
                // pending.
                for (Map.Entry delEntry : (Set<Map.Entry>) nodeMapDel.entrySet()) {
                    String nodePathDel = (String) delEntry.getKey();
                    TreeNode nodeDel = (TreeNode) delEntry.getValue();
                    // Each removal deletes the map file, drops the country from
                    // downloadedCountries, asks a registered map fragment to reset its layers,
                    // then clears and hides the tree node.
                    File mapFileDel = new File(OfflineMapsRegistry.mapFilePath(nodePathDel));
                    mapFileDel.delete();
                    OfflineMapsRegistry.downloadedCountries.remove(nodePathDel);
                    MapFragment mapListener = OfflineMapsRegistry.listener;
                    if (mapListener != null) {
                        mapListener.resetLayers();
                    }
                    MapHelper.Companion.clearSelectionUp(nodeDel);
                    TreeView delTree = offlineMapsFragment.treeView;
                    if (delTree == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("treeView");
                        throw null;
                    }
                    ((TreeAdapter) delTree.adapter).removeFromVisible(nodeDel);
                }

                // Both maps are empty by this point; refreshList then redraws the tree.
                nodeMapDel.clear();
                offlineMapsFragment.refreshList();
                return;
            case 2:
                SubscriptionScreens.openShop(android.support.v4.media.session.a_2.n((UpsellDialog) hostFragment), "settings");
                return;
            case 3:
                ((SelectionFragment) hostFragment).onClearConfirmed();
                return;
            default:
                // The clicked item index picks the export format, so the dialog's items must
                // follow the order of ExportFormat.ALL.
                ExportFormat exportFormat = (ExportFormat) ExportFormat.ALL.get(i);
                String ext = exportFormat.extension;
                BaseLocationFragment baseLocFrag = (BaseLocationFragment) hostFragment;
                LocalDateTime now = LocalDateTime.now();
                // The timestamp is year-month-day, an underscore, then hours and minutes joined by
                // a colon, so two exports within the same minute get the same name.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH:mm");
                String dateStr = now.format(formatter);
                Intrinsics.checkNotNull(dateStr);

                FreePlayStoreApplication appContext = FreePlayStoreApplication.instance;

                // The file goes to the exports folder of the app's internal files directory (the task
                // empties that folder first), named MapCoordinatesBackup_ plus the date and the extension.
                String outputPath = ExportFormat.exportDirectory(AppContextProvider.getContext()) + "/MapCoordinatesBackup_" + dateStr + ext;

                HistoryViewModel backupVM = baseLocFrag.getViewModel();
                // The fragment's history mode is passed to the export as includeRecording.
                boolean includeRecording = baseLocFrag.isHistoryMode();
                backupVM.getClass();
                Intrinsics.checkNotNullParameter(outputPath, "filePath");
                // Loading is set to true on the calling thread before the export starts, so
                // observers see it at once.
                backupVM.mutableLoading.setValue(Boolean.TRUE);

                // The export runs in the application scope rather than the fragment's, receiving
                // the path, the mode, the view model and the clicked index.
                CoroutineUtils.launch(3, SharedUtils.applicationScope(), null, new ExportHistoryCoroutine(outputPath, includeRecording, backupVM, i, null));
                return;
        }
    }
}
