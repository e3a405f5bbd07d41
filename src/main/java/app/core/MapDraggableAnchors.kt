/*
 * Maps keys to float positions and answers three lookups: the key nearest a position, the nearest
 * key in one direction, and a key's position, which is NaN when the key is absent. Equality and
 * hash follow the map alone.
 */
package app.core

import kotlin.math.abs

class MapDraggableAnchors(val a: Map<Any?, Float>) {
    fun a(position: Float): Any? {
        val iterator = a.entries.iterator()
        val realCloseness = if (iterator.hasNext()) {
            var currentClosest = iterator.next()
            var minDistance = abs(position - currentClosest.value)
            while (iterator.hasNext()) {
                val nextEntry = iterator.next()
                val distance = abs(position - nextEntry.value)
                // The strict comparison keeps the earlier entry on ties, and an empty map yields
                // null.
                if (minDistance.compareTo(distance) > 0) {
                    currentClosest = nextEntry
                    minDistance = distance
                }
            }
            currentClosest
        } else {
            null
        }
        return realCloseness?.key
    }

    fun b(position: Float, forward: Boolean): Any? {
        fun getCurrentPosition(offset: Float, position: Float, forward: Boolean): Float {
            val neighbourDistance = if (forward) offset - position else position - offset
            // Entries behind the position in the chosen direction count as infinitely far, so with
            // positions 0, 100 and 200 and position 120, forward picks 200 and backward picks 100.
            return if (neighbourDistance < 0.0f) Float.POSITIVE_INFINITY else neighbourDistance
        }
        val iterator = a.entries.iterator()
        val realCloseness = if (iterator.hasNext()) {
            var currentClosest = iterator.next()
            var minDistance = getCurrentPosition(currentClosest.value, position, forward)
            while (iterator.hasNext()) {
                val nextEntry = iterator.next()
                val distance = getCurrentPosition(nextEntry.value, position, forward)
                // If every entry is behind, all distances are infinite and the first entry is
                // returned.
                if (minDistance.compareTo(distance) > 0) {
                    currentClosest = nextEntry
                    minDistance = distance
                }
            }
            currentClosest
        } else {
            null
        }
        return realCloseness?.key
    }
    
    fun c(value: Any?): Float = a[value] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors) return false
        return a == other.a
    }

    override fun hashCode(): Int = a.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($a)"
}
