package app.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** An app-wide event: outbox changes, finished syncs, an expired session. */
abstract class AppEvent

/** The session can't be renewed: the stored tokens were dropped and the user must sign in again. */
object SuspendMarker : AppEvent()

/** Hands app-wide events from the network and sync layers to whoever collects [events]. */
class EventBus {
    private val flow = MutableSharedFlow<AppEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<AppEvent> = flow.asSharedFlow()

    fun tryEmit(event: AppEvent): Boolean = flow.tryEmit(event)
}
