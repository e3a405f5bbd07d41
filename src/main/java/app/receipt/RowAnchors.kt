package app.receipt

import kotlin.math.abs

/** A swipeable row's anchors: the position each value rests at (foundation's DraggableAnchors, in plain form). */
class RowAnchors(private val positions: Map<Any?, Float>) {
    /** NaN for a value that has no anchor. */
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    /** The value anchored nearest [position] among those at or past it ([searchUpwards]) or at or before it; null if none. */
    fun closestAnchor(position: Float, searchUpwards: Boolean): Any? =
        positions.entries
            .filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { abs(it.value - position) }?.key
}
