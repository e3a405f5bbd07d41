package app.outlet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import g0.a1_2
import g0.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import y1.x_2

// Starts both gesture loops as sibling coroutines and returns the job of the second one
internal suspend fun launchGestureLoops(pointerScope: x_2, state: a1_2): Job = coroutineScope {
    // coroutineScope returns only after both loops end, and a failure in one cancels the other.
    launch(block = g0_2(pointerScope, state, null, 1) as suspend CoroutineScope.() -> Unit)
    launch(block = g0_2(pointerScope, state, null, 2) as suspend CoroutineScope.() -> Unit)
}

// Fills the coordinate fields from the outlet of the current session
@Composable
fun OutletCoordinatesEffect(
    viewModel: OutletLocationViewModel,
    latitude: MutableState<String>,
    longitude: MutableState<String>
) {
    // Runs once per view model against the outlets loaded at that moment. With no session or no
    // matching outlet, the fields keep their text.
    LaunchedEffect(viewModel) {
        val outletId = viewModel.currentSession()?.outletId ?: return@LaunchedEffect
        val outlet = viewModel.outlets.value.firstOrNull { it.id == outletId }
        outlet?.latitude?.let { latitude.value = it.toDouble().toString() }
        outlet?.longitude?.let { longitude.value = it.toDouble().toString() }
    }
}

