// Stand for Compose's pointer input under the names app/flow/SuspendWorker.kt imports: PointerInputScope, PointerInputFilter (the events handed to it in turn, its layout size packed, its gesture settings),
// PointerUtilsKt.isReleased and PointerIdUtilsKt.sameId. Events are app.textinput.ActionItem, changes ItemChange.
package app.pointer

import androidx.compose.ui.input.pointer.PointerEventPass
import app.textinput.ActionItem
import kotlinx.coroutines.channels.Channel

interface PointerInputScope

open class PointerInputFilter(
    @JvmField val layoutInfo: LayoutInfo,
    private val gestureConfig: GestureConfig,
) : PointerInputScope {
    private val events = Channel<ActionItem>(Channel.UNLIMITED)

    /** Hands [event] to the filter; on this host every pass sees the events in the order they came. */
    fun dispatch(event: ActionItem) {
        events.trySend(event)
    }

    suspend fun awaitEvent(pass: PointerEventPass): ActionItem = events.receive()

    fun gestureConfig(): GestureConfig = gestureConfig

    /** size: the layout's width (high 32 bits) and height (low 32 bits). */
    class LayoutInfo(@JvmField val size: Long)

    /** The long-press timeout (ms) and the touch slop (px). */
    class GestureConfig(private val timeout: Long, private val slop: Float) {
        fun timeout(): Long = timeout

        fun slop(): Float = slop
    }
}

object PointerUtilsKt {
    @JvmStatic
    fun isReleased(change: ItemChange): Boolean = !change.pressed
}

object PointerIdUtilsKt {
    @JvmStatic
    fun sameId(id: Long, other: Long): Boolean = ItemIds.same(id, other)
}
