// Stands for Compose foundation's ScrollingLogic under the name app.gesture's Java classes use (ViewState): one scrollable's axis, direction, state and overscroll effect; offsets are packed Offsets (x in the high 32 bits, y in the low).
package app.gesture

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import app.text2.WarehouseApi

class ViewState(
    @JvmField val scrollableState: ScrollableStateNames,
    @JvmField val warehouseApi: WarehouseApi?,
    @JvmField val orientation: BannerPageContinuation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val scope: ScrollScope,
) {
    /** The nested-scroll source of the scroll under way (1 user input, 2 side effect such as a fling). */
    @JvmField var source: Int = 1

    /** Scrolls by a packed delta and gives back what was consumed; the overscroll effect calls it. */
    @JvmField val performer: (Long) -> Long = { delta -> performScroll(this, scope, delta, source) }

    fun toOffset(value: Float): Long =
        if (orientation == BannerPageContinuation.Horizontal) pack(value, 0f) else pack(0f, value)

    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) pack(-x(offset), -y(offset)) else offset

    fun toFloat(offset: Long): Float = if (orientation == BannerPageContinuation.Horizontal) x(offset) else y(offset)

    fun singleAxisOffset(offset: Long): Long = toOffset(toFloat(offset))

    companion object {
        /** Scrolls [scope] by the delta on this axis (in the state's direction) and gives back what it consumed. */
        @JvmStatic
        fun performScroll(state: ViewState, scope: ScrollScope, delta: Long, source: Int): Long {
            val consumed = scope.scrollBy(state.toFloat(state.reverseIfNeeded(state.singleAxisOffset(delta))))
            return state.reverseIfNeeded(state.toOffset(consumed))
        }

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        private fun y(offset: Long): Float = Float.fromBits(offset.toInt())
    }
}

/** ScrollableState with canScrollForward/canScrollBackward as the calls the Java callers make. */
interface ScrollableStateNames : ScrollableState {
    fun canScrollForward(): Boolean = canScrollForward

    fun canScrollBackward(): Boolean = canScrollBackward
}
