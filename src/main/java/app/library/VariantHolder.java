/*
 * Serves many unrelated callback interfaces through one class whose behavior depends on the int
 * kind fixed at construction and on the untyped payload, which each method casts to the type it
 * expects. The constructors pair a kind with a payload, such as a ContentInfo for kind 1, a
 * consent EnumMap for kind 26 or a ViewModelProvider for kind 22. Methods then read or mutate that
 * payload, so calling a method on a holder built with a different payload type fails with
 * ClassCastException. Only accept, perform and toString branch on kind directly. The analytics
 * session methods share state through a MeasurementApp payload: checkForegroundSession and
 * updateSession set the new-session flag and call startSession, which clears it.
 */
package app.library;

import A1.ProviderFeatures;

import A4.WidgetListener;

import B1.AnnotationCollector;
import B1.KotlinClassVisitor;
import B1.MemberVisitor;

import E.LayoutInfo;
import E.LayoutItem;
import E.LayoutState;

import Kb.MapCallback;
import mapprovider.MapProvider;

import L3.ClientRequest;
import L3.ServiceHandle;

import L8.LayoutUtils;

import androidx.customview.widget.Openable;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import Q2.PolicyListener;

import T.MutableState;
import T.SnapshotMarker;
import androidx.compose.runtime.State;
import T.StateCounter;

import U3.AppContextProvider;

import V0.ImmediateResult;
import V0.ResultListener;

import V1.ThreadPool;

import X3.RequestConfig;
import X3.ResultWrapper;

import Xa.ReflectionHelper;

import Y3.ResponseCallback;

import Z1.FragmentManagerState;
import Z1.PermissionRequest;

import Z2.FragmentMapBinding;
import Z2.RecordReflectionCache;

import app.playstore.util.PlayStoreHelpers;

import b8.AnnotationArgumentVisitor;
import b8.AnnotationVisitor;
import b8.ClassResult;

import c8.DataLoader;
import c8.FeatureValues;
import c8.PlayLevel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import g4.AppConfig;
import g4.ConsentStatus;
import g4.Logger;
import g4.MeasurementApp;
import g4.Purpose;
import g4.SessionState;

import h8.MetadataVersion;

import i8.ClassIdentifier;
import i8.ParsedUrl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavController;

import ir.sellebex.ConstantData;

import androidx.appcompat.view.menu.MenuBuilder;
import o.MenuPresenter;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import sands.mapCoordinates.android.widgets.NavigationDrawerHeaderLayout;

import u7.Intrinsics;

import z9.Tuples;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsSpinner;

public class VariantHolder
        implements ProviderFeatures,
        MenuPresenter,
        MapCallback,
        RemoteCall,
        KotlinClassVisitor,
        PolicyListener,
        g.Notifier,
        AnnotationVisitor,
        com.google.android.gms.common.internal.e_2 {
    /**
     * Declared volatile, so a reference written by one thread is seen by reads on other threads
     * without extra locking.
     */
    public static volatile VariantHolder sharedInstance;
    /**
     * Fixed at construction; selects the branch taken in accept, perform and toString, and for
     * VariantHolder(int) also decides which default payload is allocated.
     */
    public final int kind;
    /**
     * Holds whatever object the chosen role needs; every method casts it, so its runtime type must
     * match the method being called.
     */
    public Object payload;

    /**
     * Leaves payload null; the boolean parameter only distinguishes this constructor from
     * VariantHolder(int), which allocates a payload.
     */
    public VariantHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    public VariantHolder(ContentInfo contentInfo) {
        this.kind = 1;
        // Calling getClass on a null argument throws NullPointerException, so a null ContentInfo
        // is rejected here rather than on first use.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    /**
     * Only the callback is kept as payload; the default branch of accept later passes it to the
     * service call.
     */
    public VariantHolder(RequestConfig config, ResponseCallback callback) {
        this.kind = 19;
        this.payload = callback;
    }

    public VariantHolder(EnumMap<Purpose, ConsentStatus> enumMap) {
        this.kind = 26;
        // Copies into a fresh EnumMap, so later setStatus or setSettingFromCode calls change only
        // this holder's map, not the caller's.
        EnumMap<Purpose, ConsentStatus> enumMap2 = new EnumMap<>(Purpose.class);
        this.payload = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public VariantHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Allocates a default payload by kind: 3 gets an AnnotationCollector bound to this holder, 4
     * stays null, 21 a LinkedHashMap, 26 an empty EnumMap keyed by Purpose, and any other kind a
     * HashSet.
     */
    public VariantHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.payload = new AnnotationCollector(this);
                return;
            case 4:
                this.payload = null;
                return;
            case 21:
                this.payload = new LinkedHashMap();
                return;
            case 26:
                this.payload = new EnumMap(Purpose.class);
                return;
            default:
                this.payload = new HashSet();
        }
    }

    /**
     * Kind 22 wraps a ViewModelProvider; each null argument throws with the named parameter before
     * the provider is built.
     */
    public VariantHolder(ViewModelStore store, ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        this.payload = new ViewModelProvider(store, factory, extras);
    }

    /**
     * Requires the kind 26 EnumMap payload; a second call for the same purpose replaces the
     * earlier status.
     */
    public void setStatus(Purpose purpose, ConsentStatus consentStatus) {
        ((EnumMap<Purpose, ConsentStatus>) this.payload).put(purpose, consentStatus);
    }

    /**
     * Returns false whenever the AppConfig payload has a non-empty appId; otherwise it checks the
     * logger is initialized and asks whether level 3 is loggable.
     */
    public boolean shouldLogDebug() {
        AppConfig appConfig = (AppConfig) this.payload;
        if (!TextUtils.isEmpty(appConfig.appId)) {
            return false;
        }
        Logger logger = appConfig.logger;
        AppConfig.checkInitialized(logger);
        return logger.isLoggable(3);
    }

    /**
     * Copies annotation arguments into the FeatureValues payload by argument name; any value of
     * the wrong Java type, and any unknown name, is ignored.
     */
    @Override
    public void visit(ParsedUrl parsedUrl, Object obj) {
        String name = parsedUrl.asString();
        if ("k".equals(name)) {
            if (obj instanceof Integer) {
                Integer num = (Integer) obj;
                PlayLevel playLevel = PlayLevel.UNKNOWN;
                PlayLevel.companion.getClass();
                // Ids missing from entriesById keep the UNKNOWN default, so an unrecognized
                // integer never leaves kind null.
                PlayLevel playLevel3 = PlayLevel.entriesById.get(num);
                if (playLevel3 != null) {
                    playLevel = playLevel3;
                }
                ((FeatureValues) this.payload).kind = playLevel;
            }
        } else if ("mv".equals(name)) {
            if (obj instanceof int[]) {
                ((FeatureValues) this.payload).metadataVersion = (int[]) obj;
            }
        } else if ("xs".equals(name)) {
            if (obj instanceof String) {
                String str = (String) obj;
                // An empty string is skipped, so extraString keeps whatever value it held before.
                if (!str.isEmpty()) {
                    ((FeatureValues) this.payload).extraString = str;
                }
            }
        } else if ("xi".equals(name)) {
            if (obj instanceof Integer) {
                ((FeatureValues) this.payload).extraInt = (Integer) obj;
            }
        } else if ("pn".equals(name) && (obj instanceof String) && !((String) obj).isEmpty()) {
            ((FeatureValues) this.payload).getClass();
        }
    }

    /**
     * Requires a MeasurementApp payload and the thread that checkThread accepts; when the app is
     * disabled nothing happens and newSessionFlag stays as it was.
     */
    public void startSession(long j) {
        MeasurementApp measurementApp = (MeasurementApp) this.payload;
        measurementApp.checkThread();
        AppConfig appConfig = (AppConfig) measurementApp.app;
        if (appConfig.isEnabled()) {
            measurementApp.getSessionState().lastActiveTime.set(j);
            appConfig.clock.getClass();
            // The elapsed-realtime value is only written to the verbose log; session timing below
            // uses j.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            measurementApp.getLogger().verbose.log("Session started, time", Long.valueOf(elapsedRealtime));
            // The session id is j in whole seconds, e.g. j = 5250 ms gives id 5, truncating the
            // remainder.
            Long sessionId = Long.valueOf(j / 1000);
            measurementApp.getEventLogger().setUserProperty(j, sessionId, "auto", "_sid");
            // Storing the id and clearing newSessionFlag means a later updateSession will not
            // start another session until the flag is set again.
            measurementApp.getSessionState().lastSessionId.set(sessionId.longValue());
            measurementApp.getSessionState().newSessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            measurementApp.getEventLogger().logEvent("auto", "_s", bundle, j);
            String referrer = measurementApp.getSessionState().referrer.get();
            // The "_ssr" event is logged only when a non-empty referrer is stored; the "_s" event
            // above is always logged.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                measurementApp.getEventLogger().logEvent("auto", "_ssr", bundle2, j);
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // Delegates to the WebView provider factory held as payload.
        return ((WebViewProviderFactoryBoundaryInterface) this.payload).getSupportedFeatures();
    }

    /**
     * Kind 11 sends the TelemetryData payload as one-way transaction code 1 and completes the task
     * with null right away, without waiting for a reply; every other kind wraps the task in a
     * ResultWrapper and passes it, with the ResponseCallback payload, to the service's zzc call.
     */
    @Override
    public void accept(Object obj, Object obj2) throws android.os.RemoteException {
        switch (kind) {
            case 11: {
                com.google.android.gms.common.internal.BaseGmsClient client = (ClientRequest) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                ServiceHandle service = (ServiceHandle) client.getService();
                Parcel parcel = service.obtainData();
                zac.zab(parcel, (TelemetryData) this.payload);
                service.transactOneway(1, parcel);
                taskCompletionSource.setResult(null);
                return;
            }
            default: {
                com.google.android.gms.common.internal.BaseGmsClient client = (zzp) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;

                ResultWrapper resultWrapper = new ResultWrapper(taskCompletionSource);
                zzs service = (zzs) client.getService();
                service.zzc(
                        resultWrapper,
                        (ResponseCallback) this.payload);
            }
        }
    }

    public void addExtraData(int virtualViewId, MemberVisitor info, String key, Bundle arguments) {
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        // Converts the factory's raw result to the boundary interface through Tuples.castTo.
        return Tuples.castTo(
                WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)
                        this.payload).createWebView(view));
    }

    /**
     * Kind 13 steps a ViewPager2 back one page with smooth scrolling, only if user input is
     * enabled, yet returns true either way; every other kind treats payload as a DrawerLayout.
     */
    @Override
    public boolean perform(View view) {
        switch (kind) {
            case 13:
                int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
                if (((ViewPager2) view).isUserInputEnabled()) {
                    ((ViewPager2) view).setCurrentItem(currentItem, true);
                }
                return true;
            default:
                boolean z = false;
                DrawerLayout drawerLayout = (DrawerLayout) this.payload;
                // Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a locked-open drawer is
                // left open and false is returned.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    z = true;
                    drawerLayout.closeDrawer(view, true);
                }
                return z;
        }
    }

    /**
     * Turns the map of permission name to granted flag into parallel arrays, 0 for granted and -1
     * for denied, as onRequestPermissionsResult expects.
     */
    @Override
    public void onResult(Object obj) {
        Map<String, Boolean> map = (Map<String, Boolean>) obj;
        // Names and results are paired by position, relying on keySet and values of the same map
        // iterating in matching order.
        String[] strArr = map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManagerState fragmentManager = (FragmentManagerState) this.payload;
        // The oldest pending request receives this result; with an empty queue only a warning is
        // logged.
        PermissionRequest permissionRequest = fragmentManager.pendingPermissionRequests.pollFirst();
        if (permissionRequest != null) {
            FragmentMapBinding fragmentStore = fragmentManager.fragmentStore;
            String str = permissionRequest.fragmentWho;
            Fragment fragment = fragmentStore.findActiveFragment(str);
            // If the requesting fragment is no longer active, the result is dropped after a
            // warning.
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
                return;
            }
            fragment.onRequestPermissionsResult(permissionRequest.requestCode, strArr, iArr);
            return;
        }
        Log.w("FragmentManager", "No permissions were requested for " + this);
    }

    public MemberVisitor findFragment(int i) {
        return null;
    }

    /**
     * Finds the listener attached to the NavigationView payload, which must be a
     * MenuItemClickListener holding the NavController and the NavigationView. It navigates to the
     * item and returns true only when that navigation succeeds.
     */
    @Override
    public boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item) {
        WidgetListener widgetListener = WidgetListener.of((NavigationView) this.payload);
        if (widgetListener != null) {
            MenuItemClickListener menuItemClickListener = (MenuItemClickListener) widgetListener;
            NavController navController = (NavController) menuItemClickListener.payload;
            View view = (NavigationView) menuItemClickListener.extra;

            Intrinsics.checkNotNullParameter(navController, "$navController");
            Intrinsics.checkNotNullParameter(view, "$navigationView");
            Intrinsics.checkNotNullParameter(item, "item");
            boolean z = PlayStoreHelpers.navigateToMenuItem(item, navController);
            if (z) {
                ViewParent parent = view.getParent();
                // After navigating, an Openable parent such as a DrawerLayout is closed; otherwise
                // an enclosing bottom sheet, if any, is set to state 5,
                // BottomSheetBehavior.STATE_HIDDEN.
                if (parent instanceof Openable) {
                    ((Openable) parent).close();
                } else {
                    BottomSheetBehavior behavior = PlayStoreHelpers.findBottomSheetBehavior(view);
                    if (behavior != null) {
                        behavior.setState(5);
                    }
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return Tuples.castTo(
                StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)
                        this.payload).getStatics());
    }

    public MemberVisitor findFragmentAt(int i) {
        return null;
    }

    @Override
    public int getSource2() {
        // These ContentInfo accessors assume the kind 1 payload.
        return ((ContentInfo) this.payload).getSource();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    /**
     * Builds a JVM binary class name and loads it with the ClassLoader payload, e.g. package a.b
     * with relative name Outer.Inner gives "a.b.Outer$Inner". It returns null when loading yields
     * no class or no ClassId can be derived.
     */
    public ClassResult findKotlinClass(ClassIdentifier classId, MetadataVersion metadataVersion) {
        String replace;
        String sb;
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
        String relativeName = classId.getRelativeClassName().asString();

        // Nested class names use '$' in binary names, so each dot of the relative name is
        // replaced.
        replace = LayoutUtils.replace(relativeName, '.', '$');

        // Classes in the root package get no prefix, avoiding a leading dot.
        if (classId.getPackageFqName().isRoot()) {
            sb = replace;
        } else {
            sb = classId.getPackageFqName() + "." + replace;
        }

        Class loadedClass = AppContextProvider.tryLoadClass((ClassLoader) this.payload, sb);
        if (loadedClass != null) {
            ClassId resolvedId = ReflectionHelper.getClassId(loadedClass);
            if (resolvedId != null) {
                return new ClassResult(resolvedId, 0);
            }
        }

        return null;
    }

    /**
     * Returns the index of the current scroll position from the LayoutState payload, which
     * estimateMarkerOffset uses as its reference item.
     */
    public int getItemCount() {
        return ((LayoutState) this.payload).scrollPosition.index.getIntValue();
    }

    /**
     * Returns an already-true result when the pool's load state is 1. Otherwise it returns a state
     * that starts false and registers a ResultListener holding that state and this holder.
     */
    public State getFuture() {
        ThreadPool threadPool = ThreadPool.get();
        if (threadPool.getLoadState() == 1) {
            return new ImmediateResult(true);
        }
        MutableState state = T.ComposeHelpers.mutableStateOf(Boolean.FALSE, SnapshotMarker.INSTANCE);
        threadPool.registerCallback(new ResultListener(state, this));
        return state;
    }

    /**
     * Selects the given provider in the header spinner and updates the header. Each lateinit
     * property that was never set throws UninitializedPropertyAccessException before anything
     * changes.
     */
    public void selectProvider(MapProvider mapProvider) {
        NavigationDrawerHeaderLayout navigationDrawerHeaderLayout = (NavigationDrawerHeaderLayout) this.payload;
        View view = navigationDrawerHeaderLayout.providersNamesSpinner;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providersNamesSpinner");
            throw null;
        } else {
            // The spinner's tag is set to FALSE before setSelection is called.
            view.setTag(Boolean.FALSE);
            AbsSpinner absSpinner = navigationDrawerHeaderLayout.providersNamesSpinner;
            if (absSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("providersNamesSpinner");
                throw null;
            } else {
                List list = navigationDrawerHeaderLayout.mapProviders;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapProviders");
                    throw null;
                } else {
                    absSpinner.setSelection(list.indexOf(mapProvider), true);
                    NavigationDrawerHeaderLayout.updateSelection(navigationDrawerHeaderLayout, mapProvider);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onClassDeclared(ParsedUrl parsedUrl, ClassIdentifier classId, ParsedUrl parsedUrl2) {

    }

    @Override
    public AnnotationVisitor findClassAnnotations(ClassIdentifier classId, ParsedUrl name) {
        return null;
    }

    @Override
    public void onAnnotationRead(ParsedUrl parsedUrl, ConstantData value) {

    }

    /**
     * Kind 1 wraps the ContentInfo text, kind 26 encodes the consent map, and any other kind uses
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
            case 26:
                // One status character per purpose, in declaration order
                StringBuilder sb = new StringBuilder("1");
                for (Purpose purpose : Purpose.values()) {
                    ConsentStatus consentStatus = ((EnumMap<Purpose, ConsentStatus>)
                            this.payload).get(purpose);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns a DataLoader in mode 0 for "d1", mode 1 for "d2", and null, meaning no visitor, for
     * any other argument name.
     */
    @Override
    public AnnotationArgumentVisitor createDataVisitor(ParsedUrl name) {
        String key = name.asString();
        if ("d1".equals(key)) {
            return new DataLoader(this, 0);
        }
        if ("d2".equals(key)) {
            return new DataLoader(this, 1);
        }
        return null;
    }

    public boolean onActivityResult(int resultCode, int requestCode, Bundle data) {
        return false;
    }

    /**
     * Uses wall-clock time to check expiry; if expired it sets newSessionFlag, then starts a
     * session only when the process is in the foreground. Otherwise the flag stays set, and the
     * next updateSession starts the session.
     */
    public void checkForegroundSession() {
        MeasurementApp measurementApp = (MeasurementApp) this.payload;
        measurementApp.checkThread();
        SessionState sessionState = measurementApp.getSessionState();
        AppConfig appConfig = (AppConfig) measurementApp.app;
        appConfig.clock.getClass();
        if (sessionState.isSessionExpired(System.currentTimeMillis())) {
            measurementApp.getSessionState().newSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills processInfo with the importance of the calling process.
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                measurementApp.getLogger().verbose.log("Detected application was in foreground");
                appConfig.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Expiry is checked against the stored state before lastActiveTime is overwritten with j. An
     * expired session also resets the session controller, and startSession then runs only while
     * newSessionFlag is set.
     */
    public void updateSession(long j) {
        MeasurementApp measurementApp = (MeasurementApp) this.payload;
        measurementApp.checkThread();
        measurementApp.ensureInitialized();
        if (measurementApp.getSessionState().isSessionExpired(j)) {
            measurementApp.getSessionState().newSessionFlag.set(true);
            ((AppConfig) measurementApp.app).getSessionController().resetSession();
        }
        measurementApp.getSessionState().lastActiveTime.set(j);
        if (measurementApp.getSessionState().newSessionFlag.get()) {
            startSession(j);
        }
    }

    /**
     * Returns the offset of item i when it is visible and 0 when nothing is visible. For an item
     * that is not visible, it extrapolates from the reference index using the average visible size
     * plus spacing.
     */
    public float estimateMarkerOffset(int i) {
        LayoutState layoutState = (LayoutState) this.payload;
        LayoutInfo layoutInfo = layoutState.getLayoutInfo();
        if (((List) layoutInfo.visibleItems).isEmpty()) {
            return 0.0f;
        }
        List list = (List) layoutInfo.visibleItems;
        int size = list.size();
        LayoutItem layoutItem = null;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            }
            Object obj = list.get(i2);
            if (((LayoutItem) obj).index == i) {
                layoutItem = (LayoutItem) obj;
                break;
            }
            i2++;
        }
        if (layoutItem != null) {
            return layoutItem.offset;
        } else {
            // Not visible: estimate from the average visible item size
            int size2 = list.size();
            int i3 = 0;
            for (int j = 0; j < size2; j++) {
                i3 += ((LayoutItem) ((List) layoutInfo.visibleItems).get(j)).size;
            }
            // Integer division truncates: sizes 100, 120 and 140 average 120, and with spacing 8
            // each step is 128.
            int i5 = (i3 / ((List) layoutInfo.visibleItems).size()) + layoutInfo.spacing;
            StateCounter scrollOffset = layoutState.scrollPosition.offset;
            // Continuing that example, i = 10 with reference index 4 and scroll offset 30 gives 6
            // * 128 - 30 = 738; items before the reference give negative values.
            return (float) ((i - getItemCount()) * i5) - scrollOffset.getIntValue();
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Maps an integer code to a status stored for the purpose in the kind 26 map: -30 gives TCF,
     * -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and anything else, e.g. 15,
     * gives UNSET.
     */
    public void setSettingFromCode(Purpose purpose, int consent) {
        ConsentStatus consentStatus;
        if (consent == -30) {
            consentStatus = ConsentStatus.TCF;
        } else if (consent == -20) {
            consentStatus = ConsentStatus.API;
        } else if (consent == -10) {
            consentStatus = ConsentStatus.MANIFEST;
        } else if (consent == 0) {
            consentStatus = ConsentStatus.API;
        } else if (consent == 30) {
            consentStatus = ConsentStatus.INITIALIZATION;
        } else {
            consentStatus = ConsentStatus.UNSET;
        }
        ((EnumMap<Purpose, ConsentStatus>) this.payload).put(purpose, consentStatus);
    }
}
