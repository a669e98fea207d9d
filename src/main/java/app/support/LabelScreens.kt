@file:Suppress("FunctionName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support

import D.PaddingValuesHolder
import T.p_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.labels.LabelComposables
import app.labels.LabelScreen
import app.labels.LabelViewModel
import app.labels.ToggleAction
import data.ItemState
import storage.ColorEditorState

/**
 * The labels screen (ComposeUtils.ScreenContent): a Scaffold whose top bar is
 * ComposeUtils.AddButtonBar (title, back arrow, add button; both first clear the focus, which saves
 * a label being edited; the add button then opens the add dialog), and whose body is LabelScreen.
 * The view model's label list follows the LabelEntity table; its first filling ends the loading
 * state (enabled).
 */
@Composable
fun LabelsScreen(viewModel: LabelViewModel, navController: NavController) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val loading = remember { T.d_2.K(viewModel.enabled.value) }
    val labels = remember { T.d_2.K(viewModel.labels.value) }
    val expanded = remember { T.d_2.K(viewModel.expanded.value) }
    val editState = remember { T.d_2.K(false) }
    val selectedState = remember { T.d_2.K(null) }
    val interactionSource = remember { C.k(MutableInteractionSource()) }
    val billingState = remember(navController) { k2.C_2(navController) }
    val themeShape = MaterialTheme.shapes.medium
    val shape = remember(themeShape) { Q.S0_2(themeShape) }
    LaunchedEffect(viewModel) {
        viewModel.repository.store.labels.collect { list ->
            viewModel.mutableLabels.j(null, list)
            viewModel.mutableEnabled.j(null, false)
        }
    }
    LaunchedEffect(viewModel) { viewModel.labels.collect { labels.value = it } }
    LaunchedEffect(viewModel) { viewModel.enabled.collect { loading.value = it } }
    LaunchedEffect(viewModel) { viewModel.expanded.collect { expanded.value = it } }
    val clearFocus = remember(focusManager) { functions.Action { focusManager.clearFocus(); g7.A_2.a } }
    val openDialog = remember(viewModel) { functions.Action { ToggleAction(viewModel, 1).invoke() } }
    val body = remember(viewModel, context, shape) {
        LabelScreen(loading, labels, viewModel, context, expanded, billingState, interactionSource, shape, editState, selectedState)
    }
    Scaffold(
        topBar = {
            ComposeUtils.AddButtonBar(clearFocus, openDialog, navController, runtime.Composer.of(currentComposer), 0)
        },
    ) { padding ->
        body.d(PaddingValuesHolder(padding), p_2.of(currentComposer), 0)
    }
}

/**
 * One label row (ComposeUtils.SnackbarWithActions): [content] (the label's editor row, a composable
 * of the label) in a SwipeToDismissBox inside the list's shape and padding. Swiping it from end to
 * start deletes the label ([onDelete], after the row collapses); a tap on the row outside its
 * fields selects it for editing ([onEdit]).
 */
@Composable
fun LabelRow(item: ItemState, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?, shape: Q.S0_2?, padding: Int, content: ComposableLambda) {
    val state = rememberSwipeToDismissBoxState()
    var visible by remember(item.id) { mutableStateOf(true) }
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == SwipeToDismissBoxValue.EndToStart) {
            visible = false
        }
    }
    LaunchedEffect(visible) {
        if (!visible) {
            kotlinx.coroutines.delay(300)
            onDelete(item)
        }
    }
    AnimatedVisibility(visible = visible, exit = shrinkVertically() + fadeOut()) {
        val scope = x.AnimatedVisibilityScopeHolder(this)
        Box(
            Modifier
                .padding(padding.dp)
                .clip(shape ?: MaterialTheme.shapes.medium)
                .clickable { onEdit(item) }
        ) {
            app.labels.AnimatedLabelContent(Q.j1_2(state), content as b0.a_2, item as ColorEditorState, 0)
                .d(scope, p_2.of(currentComposer), 0)
        }
    }
}

/** The front of a swiped label row: [header] (a composable of the label) on the surface colour. */
@Composable
fun SwipeLabelRow(header: ComposableLambda, label: ColorEditorState) {
    Surface(color = MaterialTheme.colorScheme.surface) {
        header.invoke(label, currentComposer, 0)
    }
}

/**
 * What the add button leads to with five labels or more (ComposeUtils.AddLabelButton): with the
 * pro version, the add dialog as below five; else a dialog telling of the free limit, whose button
 * opens the shop (through [billingState]'s NavController). Dismissing closes it.
 */
@Composable
fun AddLabelLimit(viewModel: LabelViewModel, billingState: k2.C_2) {
    val onDismiss = remember(viewModel) { ToggleAction(viewModel, 2) }
    if (billing.EntitlementUtils.INSTANCE.isPro()) {
        val onConfirm = remember(viewModel) { common.ViewModelCallback(viewModel, 8) }
        dialogs.LabelDialogs.AddLabelDialog(viewModel.addLabelState, null, null, onDismiss, onConfirm, p_2.of(currentComposer), 0)
        return
    }
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        text = { (LabelComposables.countComposable as ComposableLambda).invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss.invoke()
                util.UiUtils.openFeatures(billingState.controller, arrayOf("subscription.pro.version"))
            }) { Text(androidx.compose.ui.res.stringResource(app.R.string.labels_upgrade)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss.invoke() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
        },
    )
}
