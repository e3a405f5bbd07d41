/*
 * Holds composable side-effect helpers that turn screen state into view-model intents or
 * callbacks. Every composable here wraps a LaunchedEffect, so its block reruns only when its key
 * changes. Most of them read the current state once at launch and act on a condition: leaving the
 * screen after a save, loading lists only while they are empty, or dismissing on a finished swipe.
 * The one suspend function instead launches two gesture coroutines from a pointer input scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.outlet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.adjustment.AdjustmentState
import app.adjustment.AdjustmentViewModel
import app.adjustment.LoadProductsIntent
import app.adjustment.LoadWarehousesIntent
import app.adjustment.SelectAdjustment
import app.notification.settings.DismissNotification
import app.notification.settings.NotificationSettingsViewModel
import app.order.OutletDetailState
import app.order.OutletViewModel
import app.order.ResetSaved
import app.transfer.OpenListIntent
import app.transfer.SelectTransfer
import app.transfer.ServiceStatusIntent
import app.transfer.TransferState
import app.transfer.TransferViewModel
import finance.Notification
import g0.a1_2
import g0.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Emits no UI of its own and only watches saveSuccess.
 */
@Composable
fun OutletDetailScreen(viewModel: OutletViewModel, state: State<OutletDetailState>, onBack: () -> Unit) {
    // Keyed on the flag itself. ResetSaved is dispatched before onBack. When the flag later turns
    // false, the effect reruns but does nothing.
    LaunchedEffect(state.value.saveSuccess) {
        if (state.value.saveSuccess) {
            viewModel.onIntent(ResetSaved)
            onBack()
        }
    }
}

// Starts both gesture loops as sibling coroutines and returns the job of the second one
internal suspend fun launchGestureLoops(pointerScope: PointerInputScope, state: a1_2): Job = coroutineScope {
    // The two launches differ only in the fourth argument, 1 versus 2. Both receive the same
    // scope, the same state and null.
    launch(block = g0_2(pointerScope, state, null, 1) as suspend CoroutineScope.() -> Unit)
    launch(block = g0_2(pointerScope, state, null, 2) as suspend CoroutineScope.() -> Unit)
}

// Calls onFinished when the watched flag switches from true to false
@Composable
fun BecameFalseEffect(current: State<Boolean>, previous: MutableState<Boolean>, onFinished: () -> Unit) {
    // The caller must keep previous alive between runs, for example with remember. Because it is
    // written after the check, a first run with previous false fires nothing. Trace: previous is
    // true and current turns false, so onFinished runs and previous is then set to false.
    LaunchedEffect(current.value) {
        if (previous.value && !current.value) {
            onFinished()
        }
        previous.value = current.value
    }
}

// Fills the coordinate fields from the outlet of the current session
@Composable
fun OutletCoordinatesEffect(
    viewModel: OutletLocationViewModel,
    latitude: MutableState<String>,
    longitude: MutableState<String>
) {
    LaunchedEffect(viewModel) {
        // If there is no session or no outletId, the effect exits and both fields keep their
        // current text.
        val outletId = viewModel.currentSession()?.outletId ?: return@LaunchedEffect
        // The outlet list is read once when the effect starts. Since the effect is keyed on
        // viewModel, later changes to outlets do not refill the fields. If no outlet matches,
        // neither field changes.
        val outlet = viewModel.outlets.value.firstOrNull { it.id == outletId }
        // Each coordinate is set on its own, so a null latitude still lets longitude be filled.
        outlet?.latitude?.let { latitude.value = it.toDouble().toString() }
        outlet?.longitude?.let { longitude.value = it.toDouble().toString() }
    }
}

@Composable
fun AdjustmentLoadEffect(viewModel: AdjustmentViewModel, adjustmentId: String, state: State<AdjustmentState>) {
    LaunchedEffect(adjustmentId) {
        // The selection is dispatched first for every new adjustmentId. The emptiness checks read
        // state at that moment, so lists that are already loaded are not requested again.
        viewModel.onIntent(SelectAdjustment(adjustmentId))
        if (state.value.warehouses.isEmpty()) {
            viewModel.onIntent(LoadWarehousesIntent)
        }
        if (state.value.products.isEmpty()) {
            viewModel.onIntent(LoadProductsIntent)
        }
    }
}

@Composable
fun TransferLoadEffect(viewModel: TransferViewModel, transferId: String, state: State<TransferState>) {
    LaunchedEffect(transferId) {
        // Reruns for each new transferId. Each list is checked once at launch, and only an empty
        // list triggers its intent.
        viewModel.onIntent(SelectTransfer(transferId))
        if (state.value.products.isEmpty()) {
            viewModel.onIntent(OpenListIntent)
        }
        if (state.value.warehouses.isEmpty()) {
            viewModel.onIntent(ServiceStatusIntent)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationDismissEffect(
    dismissState: SwipeToDismissBoxState,
    viewModel: NotificationSettingsViewModel,
    notification: Notification
) {
    // Keyed on currentValue, so the block runs each time the swipe settles on a value. Only an
    // end-to-start swipe dismisses; StartToEnd and Settled do nothing.
    LaunchedEffect(dismissState.currentValue) {
        if (dismissState.currentValue == SwipeToDismissBoxValue.EndToStart) {
            viewModel.onIntent(DismissNotification(notification.id))
        }
    }
}
