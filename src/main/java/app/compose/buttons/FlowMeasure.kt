/*
 * Works on item sizes packed into Long values, reading the high 32 bits as main-axis size and the
 * low 32 bits as cross-axis size, and checks them against a packed limit. placeRecursive steps
 * through items from startIndex, wrapping to a new line when an item or its successor no longer
 * fits, and reports through RecursiveResult whether the end was reached. placeLine takes such a
 * result and builds a LinePlacement only when reachedEnd is set, using the primary or secondary
 * measurable, size and placeable cached in the shared FlowState.
 */
package app.compose.buttons

import kotlin.math.max
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class FlowMeasure(
    val state: FlowState,
    val constraints: Long,
    val beforeSpacing: Int,
    val afterSpacing: Int
) {
    fun placeLine(
        lastItem: RecursiveResult,
        breakBefore: Boolean,
        itemIndex: Int,
        itemsLeft: Int,
        beforeSpacingTotal: Int,
        crossAxisCellSize: Int
    ): LinePlacement? {
        // Nothing is returned unless the walk reached its end; s.h_2.f(2) values 0 and 1 also give
        // null, and any value outside 0 to 3 throws.
        if (lastItem.reachedEnd) {
            val flowState = state
            val linePlacement: LinePlacement? = when (s.h_2.f(2)) {
                0, 1 -> null
                2, 3 -> {
                    val measurable: Measurable?
                    val size: p.i?
                    val placeable: Placeable?
                    if (breakBefore) {
                        measurable = flowState.primaryMeasurable
                        size = flowState.primarySize
                        placeable = flowState.primaryPlaceable
                    } else {
                        // The secondary measurable is used only when itemIndex is at least -1 and
                        // itemsLeft is not negative, though its size and placeable are read either
                        // way.
                        measurable = if (itemIndex >= -1 && itemsLeft >= 0) {
                            flowState.secondaryMeasurable
                        } else {
                            null
                        }
                        size = flowState.secondarySize
                        placeable = flowState.secondaryPlaceable
                    }
                    if (measurable != null) {
                        LinePlacement(measurable, placeable, size!!.a)
                    } else {
                        null
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (linePlacement != null) {
                // shown is false when itemIndex is negative, or when crossAxisCellSize is non-zero
                // and either the line's main size exceeds beforeSpacingTotal or the cell size has
                // reached Int.MAX_VALUE; beforeSpacingTotal 20 against a main size of 30 gives -10
                // and hides it.
                linePlacement.shown = !(itemIndex < 0 || crossAxisCellSize != 0 &&
                    (beforeSpacingTotal - (linePlacement.size shr 32).toInt() < 0 ||
                        crossAxisCellSize >= Int.MAX_VALUE))
                return linePlacement
            }
        }
        return null
    }

    fun placeRecursive(
        after: Boolean,
        lastLineMainSize: Int,
        limit: Long,
        split: p.i?,
        startIndex: Int,
        afterSize: Int,
        beforeSize: Int,
        beforeFailed: Boolean,
        afterSameAsBefore: Boolean,
    ): RecursiveResult {
        val crossAxisSize = afterSize + beforeSize
        if (split == null) {
            // no more items left, then there is a solution
            return RecursiveResult(true, true)
        }
        val itemSize = split.a
        val flowState = state
        // An item whose cross size exceeds the cross space left in limit stops the walk with
        // (true, true).
        if (startIndex >= Int.MAX_VALUE ||
            (limit and 0xFFFFFFFFL).toInt() - (itemSize and 0xFFFFFFFFL).toInt() < 0
        ) {
            return RecursiveResult(true, true)
        }

        // lastLineMainSize 0 accepts the item outright; otherwise its main size must fit in the
        // high half of limit.
        if (lastLineMainSize == 0 ||
            lastLineMainSize < Int.MAX_VALUE && (limit shr 32).toInt() - (itemSize shr 32).toInt() >= 0
        ) {
            // the item fits in the current line
            val itemCrossSize = (itemSize and 0xFFFFFFFFL).toInt()
            val nextCrossAxisSize = max(beforeSize, itemCrossSize) + afterSize
            val nextItem: p.i? = if (afterSameAsBefore) {
                null
            } else {
                flowState.itemSizeAt(startIndex, after, nextCrossAxisSize)
            }
            // The successor wraps when the main space left after this item, beforeSpacing and the
            // successor is negative: limit 100, item 60, spacing 8 and successor 40 give -8. The
            // new line takes its main size from constraints and a cross limit reduced by
            // afterSpacing and the taller of beforeSize and this item.
            if (nextItem != null &&
                (lastLineMainSize + 1 >= Int.MAX_VALUE ||
                    (limit shr 32).toInt() - (itemSize shr 32).toInt() - beforeSpacing -
                    (nextItem.a shr 32).toInt() < 0)
            ) {
                if (afterSameAsBefore) {
                    return RecursiveResult(true, true)
                }
                // the next item does not fit: continue on a new line
                val lineBreakRecursive = placeRecursive(
                    false,
                    0,
                    p.i.a(
                        z2.a_2.i(constraints),
                        (limit and 0xFFFFFFFFL).toInt() - afterSpacing - max(beforeSize, itemCrossSize)
                    ),
                    nextItem,
                    startIndex + 1,
                    nextCrossAxisSize,
                    0,
                    true,
                    true
                )
                return RecursiveResult(
                    lineBreakRecursive.reachedEnd,
                    lineBreakRecursive.reachedEnd
                )
            }
            return RecursiveResult(false, false)
        }

        // Every recursive call sets beforeFailed, so an item that still does not fit after a break
        // stops the walk with (true, true) instead of breaking again.
        if (beforeFailed) {
            return RecursiveResult(true, true)
        }

        // the item does not fit: break the line and retry it on the next one
        val newLimit = p.i.a(
            z2.a_2.i(constraints),
            (limit and 0xFFFFFFFFL).toInt() - afterSpacing - beforeSize
        )
        val shrunkItem = p.i.a(
            (itemSize shr 32).toInt() - beforeSpacing,
            (itemSize and 0xFFFFFFFFL).toInt()
        )
        val lineBreakRecursive = placeRecursive(
            after,
            0,
            newLimit,
            p.i(shrunkItem),
            startIndex + 1,
            crossAxisSize,
            0,
            true,
            false
        )
        // The first flag is always true here; only the second reflects whether the retried line
        // reached the end.
        return RecursiveResult(true, lineBreakRecursive.reachedEnd)
    }
}
