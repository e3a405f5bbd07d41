package app.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Collects a view model's one-off [events] while in composition, handing each to [onEvent]: a
 * suspending (event) handler, as the lowered handlers are built (an (event, continuation) function).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ObserveEvents(events: Flow<*>, onEvent: Any) {
    LaunchedEffect(events, onEvent) { events.collect { (onEvent as suspend (Any?) -> Unit)(it) } }
}
