/*
 * Drives the labels screen of a Robolectric activity that starts from the launcher, reaching it
 * through the drawer and then the Locations list menu. The screen's Compose content is acted on
 * only through semantics nodes found by their text: nodes, texts and shown gather the unmerged
 * semantics trees of the window roots, and action picks a click or set-text action out of them.
 * tap, type, add and swipeAway build user steps on top of action, and stored reads the LabelEntity
 * rows straight from the database file to check what was persisted. Every test calls openLabels
 * first, because it sets controller and activity, which the teardown uses.
 */
package app.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingRepository;
import app.billing.BillingState;
import app.billing3.ProductHolder;
import billing.product.BaseProduct;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import sands.mapCoordinates.android.fragments.ShopFragment;
import sands.mapCoordinates.android.records.locations.LocationsViewPagerFragment;

/**
 * The labels screen as a user reaches it from the launcher start (drawer, Locations, the list menu's
 * labels item): adding labels up to the free five and then the shop, renaming, recolouring and
 * deleting a label with the screen's own controls.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelsScreenTest {
    /**
     * Set only by openLabels; closeAndStopKoin drives it through pause, stop and destroy.
     */
    private ActivityController<MainFreeActivity> controller;
    private MainFreeActivity activity;

    @Before
    public void connect() {
        DeviceHost.connect();
        // With the choreographer paused, Compose frames run only as the main looper's clock
        // advances, one every 16 ms, so each 50 ms idle() lets about three frames through.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** The activity goes and its last frames run, so that no Compose frame stays pending. */
    @After
    public void closeAndStopKoin() {
        // The finally block resets purchases and Koin even when the teardown itself throws, so one
        // failure cannot leak into the next test.
        try {
            controller.pause().stop().destroy();
            idle();
        } finally {
            // pendingPurchases is read through the class, so it is static and outlives the
            // activity; each entry is cast to BaseProduct and given updatePurchaseState with
            // false.
            for (Object product : BillingState.pendingPurchases) {
                ((BaseProduct) product).updatePurchaseState("", "", false);
            }
            // Stopping the global Koin context lets the next test's app start its own.
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    private static void idle() {
        // Advances the paused main looper by 50 ms of simulated time and runs every task that
        // falls due, including the choreographer's frames.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Polls at most 300 times, each an idle plus a real 10 ms sleep so that work on other threads
     * can post back; when the limit runs out it returns quietly and the caller's next assertion
     * reports the failure.
     */
    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of swallowing the interrupt.
                throw new AssertionError(e);
            }
        }
    }

    private NavHostFragment host() {
        // The navigation host is looked up by a numeric view id in the activity's fragment
        // manager.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
    }

    /** From the launcher start: consent agreed, then drawer → Locations → the list menu's labels. */
    private void openLabels() {
        controller = DeviceHost.launcherStart();
        activity = controller.get();
        DeviceHost.agreeToAds();
        // Navigation waits until BillingRepository.statusData holds true.
        waitUntil(() -> Boolean.TRUE.equals(BillingRepository.statusData.getValue()));
        // Runs the drawer item's action as a tap on it would.
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.tools, 0);
        idle();
        // Confirms the drawer item landed on the Locations pager before that pager's menu is used.
        assertTrue(host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof LocationsViewPagerFragment);
        // The labels item exists in the toolbar only after the pager's menu is built, so clicking
        // earlier would find nothing.
        waitUntil(() -> activity.getBinding().toolbar.getMenu().findItem(R.id.menu_labels) != null);
        shadowOf(activity).clickMenuItem(R.id.menu_labels);
        // The "Labels" text among the semantics nodes shows that the Compose screen has been
        // composed.
        waitUntil(() -> shown().contains("Labels"));
    }

    private Fragment screen() {
        // The navigation host's primary child is the current destination; the shop test uses it to
        // tell the labels screen from the shop.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** name and colour of each row of the LabelEntity table, in id order. */
    private List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Opens the database file read-only over a separate connection, so only committed rows are
        // seen; try-with-resources closes the cursor and then the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("map_coordinates.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery("SELECT name, color FROM LabelEntity ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // The colour is read as a long and printed in hex; for the tests' default colour a
                // row reads "Home ffe53935", eight digits because the stored value is positive.
                rows.add(cursor.getString(0) + " " + Long.toHexString(cursor.getLong(1)));
            }
        }
        return rows;
    }

    /**
     * Roots are walked in order and each tree pre-order, which fixes the order in which action
     * counts its index.
     */
    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : DeviceHost.windowRoots(activity)) {
            nodes(root, out);
        }
        return out;
    }

    private static void nodes(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each text as its own node, so a label and the click action
            // of its button can sit on different nodes, which is why action climbs to parents.
            nodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            // Plain view groups are searched only for Compose roots nested inside them; other
            // views add nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void nodes(SemanticsNode node, List<SemanticsNode> out) {
        // The node is added before its children, giving pre-order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, out);
        }
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        // Text, editable text and content description all count, so an icon button is found by its
        // description and a text field by its current value.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        // The editable text is a field's present value; for example, the rename test finds the
        // name field by "Work".
        AnnotatedString edited = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edited != null) {
            out.add(edited.getText());
        }
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (described != null) {
            out.addAll(described);
        }
        return out;
    }

    /** The texts on the screen, dialogs included. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            out.addAll(texts(node));
        }
        return out;
    }

    /** The index-th node showing the text (or described by it) that has the action, or its nearest parent with it. */
    private <T extends kotlin.Function<? extends Boolean>> T action(String text, int index, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<T>> key) {
        for (SemanticsNode node : nodes()) {
            if (!texts(node).contains(text)) {
                continue;
            }
            // Climbs from the matching node through its parents and takes the first one, itself
            // included, that carries the requested action.
            for (SemanticsNode owner = node; owner != null; owner = owner.getParent()) {
                AccessibilityAction<T> found = owner.getConfig().getOrElseNullable(key, () -> null);
                if (found != null) {
                    // index counts only matches that reach an action; after using its nearest
                    // action a match stops climbing, so with index 0 the first such match in tree
                    // order wins.
                    if (index-- == 0) {
                        return found.getAction();
                    }
                    break;
                }
            }
        }
        // The failure lists every shown text, so the message tells what was on screen instead.
        throw new AssertionError("no " + key.getName() + " on " + text + " in " + shown());
    }

    private void tap(String text) {
        ((Function0<?>) action(text, 0, SemanticsActions.INSTANCE.getOnClick())).invoke();
        idle();
    }

    private void type(String field, String text) {
        ((Function1<AnnotatedString, ?>) action(field, 0, SemanticsActions.INSTANCE.getSetText())).invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
    }

    /** Adds a label through the top bar's add button and its dialog. */
    private void add(String name) {
        // Opens the add dialog from the top bar button, found by its description.
        tap("Add label");
        // The dialog's field is found by its "Name" text.
        type("Name", name);
        tap("Add");
        // Waits until the new name is shown in the list before the next step.
        waitUntil(() -> shown().contains(name));
    }

    /** Drags the row of the label from its end towards its start, as a finger does. */
    private void swipeAway(String name) {
        // Only the activity's window roots are searched, and the first node showing the name is
        // the one dragged.
        for (View root : DeviceHost.windowRoots(activity)) {
            List<SemanticsNode> all = new ArrayList<>();
            nodes(root, all);
            for (SemanticsNode node : all) {
                if (texts(node).contains(name)) {
                    // Touches go to the Compose root view that owns the node; getBoundsInRoot
                    // gives coordinates in that same view's space.
                    View view = ((ViewRootForTest) node.getRoot()).getView();
                    androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
                    // The press starts 5 px inside the row's right edge, halfway down.
                    float x = bounds.getRight() - 5;
                    float y = (bounds.getTop() + bounds.getBottom()) / 2;
                    long down = android.os.SystemClock.uptimeMillis();
                    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    // Ten moves of 25 px each, with 16 ms of looper time before each, take the
                    // finger 250 px left; the up event lands on the last move's point, so it adds
                    // no jump.
                    for (int step = 1; step <= 10; step++) {
                        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                        long now = android.os.SystemClock.uptimeMillis();
                        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now, android.view.MotionEvent.ACTION_MOVE, x - step * 25, y, 0));
                    }
                    long up = android.os.SystemClock.uptimeMillis();
                    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x - 250, y, 0));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + name + " in " + shown());
    }

    /** Every window's root view: the activity's, dialogs' and popups'. */
    @SuppressWarnings("unchecked")
    private static List<View> allRoots() {
        // Reads WindowManagerGlobal's private mViews list by reflection, which holds the view of
        // each window added; the recolour test filters it against windowRoots(activity) to reach
        // the dropdown's popup.
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied so that windows added or removed later do not change what the
            // caller iterates.
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fiveLabelsAreFreeAndTheSixthAddLeadsToTheShop() {
        openLabels();
        // With no labels stored, the screen shows its empty-state text.
        assertTrue(shown().contains("Create your first label"));
        List<String> names = List.of("Home", "Work", "Gym", "School", "Shop");
        for (String name : names) {
            add(name);
        }
        // Rows come back in insertion order, each with the default colour.
        assertEquals(List.of("Home ffe53935", "Work ffe53935", "Gym ffe53935", "School ffe53935", "Shop ffe53935"), stored());
        assertTrue(shown().containsAll(names));

        // With five labels stored, the add button shows the limit text instead of the name dialog.
        tap("Add label");
        assertTrue(shown().toString(), shown().contains("You can keep up to 5 labels for free."));
        tap("Upgrade");
        // The upgrade button navigates to the shop.
        waitUntil(() -> screen() instanceof ShopFragment);
        assertTrue(String.valueOf(screen()), screen() instanceof ShopFragment);
        // The blocked attempt stored no sixth row.
        assertEquals(5, stored().size());

        // With the pro version bought, back on the labels a sixth is added like the others.
        ProductHolder.getSubscriptionPro().updatePurchaseState("purchase-token", "GPA.3300-0000-0000-00000", true);
        // Back returns to the labels screen; "Shop" here is the fifth label's name, which shows
        // that the list is displayed again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> screen() instanceof LabelsFragment && shown().contains("Shop"));
        // After the purchase state update, the same add path stores a sixth row.
        add("Park");
        assertEquals(6, stored().size());
    }

    @Test
    public void aRenamedLabelIsSavedWhenTheFocusLeavesIt() {
        openLabels();
        add("Work");
        add("Home");
        // Tapping the name puts it into its editable field, which type then finds by its current
        // value "Work".
        tap("Work");
        type("Work", "Office");
        // Leaving the screen moves focus away from the field, which saves the rename in place: the
        // row keeps its id order ahead of "Home".
        tap("Go Back");
        assertEquals(List.of("Office ffe53935", "Home ffe53935"), stored());
        // Reopening from the menu shows the saved name and no old one.
        shadowOf(activity).clickMenuItem(R.id.menu_labels);
        waitUntil(() -> shown().contains("Office"));
        assertTrue(shown().toString(), shown().contains("Office") && !shown().contains("Work"));
    }

    @Test
    public void aRecolouredLabelIsSaved() {
        openLabels();
        add("Work");
        // Opens the colour dropdown, whose choices show in a separate popup window.
        tap("Show dropdown menu");
        List<Function0<?>> colours = new ArrayList<>();
        // Clickable nodes in windows other than the activity's are taken as the colour choices, in
        // tree order.
        for (View root : allRoots()) {
            if (!DeviceHost.windowRoots(activity).contains(root)) {
                List<SemanticsNode> all = new ArrayList<>();
                nodes(root, all);
                for (SemanticsNode node : all) {
                    AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (click != null) {
                        colours.add(click.getAction());
                    }
                }
            }
        }
        colours.get(3).invoke(); // 0xFF3949AB
        idle();
        tap("Go Back");
        // The chosen colour is stored once the screen is left.
        assertEquals(List.of("Work ff3949ab"), stored());
    }

    @Test
    public void aLabelSwipedAwayIsDeleted() {
        openLabels();
        add("Work");
        add("Home");
        // A swipe from end to start is the only delete step taken.
        swipeAway("Work");
        // The delete reaches the database after the gesture, so the test polls until one row is
        // left.
        waitUntil(() -> stored().size() == 1);
        assertEquals(List.of("Home ffe53935"), stored());
        assertTrue(shown().toString(), shown().contains("Home") && !shown().contains("Work"));
    }
}
