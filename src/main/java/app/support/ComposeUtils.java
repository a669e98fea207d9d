package app.support;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** kotlin.jvm's KClass.java / Class.kotlin (JvmClassMappingKt) under an invented name. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Modifier.verticalScroll(state): the content scrolls vertically with the remembered state. */
    public static f0.p_2 applyModifier(Object modifier, androidx.compose.foundation.ScrollState state) {
        return new f0.p_2(androidx.compose.foundation.ScrollKt.verticalScroll(f0.p_2.Companion.of(modifier), state, true, null, false));
    }

    /** rememberScrollState(): a scroll state starting at 0, kept across recompositions. */
    public static androidx.compose.foundation.ScrollState rememberStateHolder(runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.c, 0, 1);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KClass kotlinClassOf(Class javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }

    /** The background behind a label row swiped in a SwipeToDismissBox (SwipeBackground.kt). */
    public static void SwipeDismissBackground(androidx.compose.material3.SwipeToDismissBoxState state, runtime.Composer composer, int changed) {
        SwipeBackgroundKt.SwipeDismissBackground(state, composer.c, changed);
    }

    /**
     * The labels screen's top bar: its title, a back arrow that runs first and then goes back
     * (DialogSectionContent kind 2) and the add button that runs first, then second
     * (LabelScreenSlots). The slots get the composer as T.p_2; the restart lambda is
     * DelegatingComposeLambda kind 2.
     */
    public static void AddButtonBar(functions.Action first, functions.Action second, androidx.navigation.NavController navController,
            runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1264738510);
        int update = changed;
        if ((changed & 6) == 0) {
            update |= composer.changedInstance(first) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            update |= composer.changedInstance(second) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            update |= composer.changedInstance(navController) ? 256 : 128;
        }
        if ((update & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.p_2 slots = T.p_2.of(composer.c);
            t7.a_2 onFirst = first::invoke;
            t7.a_2 onSecond = second::invoke;
            b0.a_2 title = b0.f_2.b(-1264738511, (kotlin.jvm.functions.Function2<Object, Object, Object>) (slotComposer, slotChanged) -> {
                material.Texts.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.R.string.menu_labels,
                        runtime.Composer.of(slotComposer).c, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        runtime.Composer.of(slotComposer), 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, slots);
            b0.a_2 navigationIcon = b0.f_2.b(-1264738512, new app.premium.DialogSectionContent(2, onFirst, navController), slots);
            b0.a_2 actions = b0.f_2.b(-1264738513, new app.labels.LabelScreenSlots(1, onFirst, onSecond), slots);
            long white = graphics.Colors.white;
            material.TopBars.topBar(title, null, navigationIcon, actions, 0.0f, layout.LayoutHelpers.insets(0),
                    material.TopBarDefaults.colors(theme.AppColors.toolbar, white, white, white, composer), composer, 3462);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new app.premium.DelegatingComposeLambda(changed, 2, first, second, navController);
        }
    }

    /**
     * The labels screen (LabelScreens.kt: Scaffold with back arrow and add button around
     * LabelScreen). box, the scope it is called in, is not used.
     */
    public static void ScreenContent(app.labels.LabelViewModel viewModel, androidx.compose.foundation.layout.BoxScope box, androidx.navigation.NavController navController, T.p_2 composer, int changed) {
        LabelScreensKt.LabelsScreen(viewModel, navController, composer.c, 0);
    }

    /** ScreenContent as the runtime.Composer callers call it. */
    public static void ScreenContent(app.labels.LabelViewModel viewModel, androidx.compose.foundation.layout.BoxScope box, androidx.navigation.NavController navController, runtime.Composer composer, int changed) {
        LabelScreensKt.LabelsScreen(viewModel, navController, composer.c, 0);
    }

    /**
     * One label row of the labels list (LabelScreens.kt LabelRow): content (a composable of the
     * label) in a swipe-to-delete box; onEdit on a tap, onDelete after the delete swipe.
     */
    public static void SnackbarWithActions(data.ItemState item, t7.k onEdit, t7.k onDelete, Q.S0_2 shape, int padding, b0.a_2 content, T.p_2 composer, int changed) {
        LabelScreensKt.LabelRow(item, onEdit, onDelete, shape, padding, content, composer.c, 0);
    }

    /** The add button's dialog with five labels or more (LabelScreens.kt AddLabelLimit). */
    public static void AddLabelButton(app.labels.LabelViewModel viewModel, k2.C_2 billingState, T.p_2 composer, int changed) {
        LabelScreensKt.AddLabelLimit(viewModel, billingState, composer.c, 0);
    }
}
