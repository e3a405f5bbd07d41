/*
 * Produces one value from an AddressListState, chosen by kind: the anchors, the anchors paired
 * with the current state, a settled anchor value, a clamped progress fraction, or an interpolated
 * value. Each call re-reads the state.
 */
package app.core

import app.receipt.AddressListState
import kotlin.math.abs

// kind selects which value of the state is produced
class AnchorStateLambda(
    private val source: AddressListState,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 3 are matched exactly, and any other number, including a negative one, takes the
     * last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> source.anchors
        1 -> source.anchors to source.currentState.value
        // A non-null override wins, and otherwise a NaN offset keeps the current anchor value.
        2 -> source.overrideState.value ?: run {
            val offset = source.offsetState.offset()
            val currentValue = source.anchorState.value
            when {
                offset.isNaN() -> currentValue
                else -> {
                    val currentPosition = source.anchors.c(currentValue)
                    // The value moves only when the offset differs from the current anchor's
                    // position, and the flag passed to b is whether the offset lies beyond that
                    // position.
                    val newValue = if (currentPosition != offset && !currentPosition.isNaN()) {
                        if (currentPosition < offset) {
                            source.anchors.b(offset, true) ?: currentValue
                        } else {
                            source.anchors.b(offset, false) ?: currentValue
                        }
                    } else {
                        currentValue
                    }
                    newValue
                }
            }
        }
        3 -> {
            // Progress between the two anchor positions, clamped to [0, 1]
            val startPoint = source.anchors.c(source.anchorState.value)
            val offsetRange = source.anchors.c(source.endState.value) - startPoint
            val dist = abs(offsetRange)

            if (dist.isNaN() || dist <= 1e-6f) {
                1f
            } else {
                ((source.offset() - startPoint) / offsetRange).let {
                    when {
                        it < 1e-6f -> 0f
                        it > 0.999999f -> 1f
                        else -> it
                    }
                }
            }
        }
        else -> source.overrideState.value ?: run {
            val offset = source.offsetState.offset()
            val currentValue = source.anchorState.value
            when {
                offset.isNaN() -> currentValue
                else -> source.interpolate(offset, 0f, currentValue)
            }
        }
    }
}
