package app.receipt

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.AnchorStateLambda
import kotlin.math.abs

/**
 * The anchored-drag state of a swipeable row: the anchors (value to position), the value it rests
 * at, the value a drag is heading to and the drag's offset. The derived values are AnchorStateLambda's
 * kinds: 4 the target, 2 the closest anchor, 3 the progress between them.
 */
class AddressListState(initialValue: Any?, anchors: RowAnchors) {
    var anchors: RowAnchors by mutableStateOf(anchors)
    val anchorState = mutableStateOf(initialValue)
    val overrideState = mutableStateOf<Any?>(null)
    val offsetState = DragOffset()
    val currentState = derivedStateOf(AnchorStateLambda(this, 4))
    val endState = derivedStateOf(AnchorStateLambda(this, 2))
    val progress = derivedStateOf(AnchorStateLambda(this, 3))

    class DragOffset {
        var value by mutableFloatStateOf(Float.NaN)

        fun offset(): Float = value
    }

    fun offset(): Float = offsetState.offset()

    /** A drag towards [item] is about to start: the target is that item until the drag ends. */
    fun prepare(item: Any?) {
        overrideState.value = item
    }

    /**
     * The anchor a drag released at [offset] settles to: a release with [velocity] goes on in its
     * direction, otherwise the neighbour wins once more than half the way to it is covered.
     */
    fun interpolate(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val current = anchors.positionOf(currentValue)
        if (current == offset || current.isNaN()) return currentValue
        if (velocity != 0f) return anchors.closestAnchor(offset, velocity > 0) ?: currentValue
        val neighbour = anchors.closestAnchor(offset, offset - current > 0) ?: return currentValue
        val distance = abs(anchors.positionOf(neighbour) - current)
        return if (abs(current - offset) <= distance / 2) currentValue else neighbour
    }
}
