/*
 * Compares values in one of three ways, chosen by kind. Kind 0 orders operating-hours entries by
 * where the first three lowercase letters of their day fall in a list. Kind 1 runs a wrapped
 * comparator and breaks ties with LayoutNode.ZComparator on the semantics nodes' layout nodes. Any
 * other kind runs a wrapped ChainedComparator and breaks ties by semantics node id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.outlet

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

class ChainedComparator : Comparator<Any> {
    val kind: Int
    val target: Any

    constructor(prev: Any, kind: Int) {
        this.kind = kind
        this.target = prev
    }

    constructor(compare: Comparator<Any>) {
        this.kind = 1
        this.target = compare
    }

    override fun compare(left: Any?, right: Any?): Int {
        return when (this.kind) {
            0 -> {
                val previous = target as List<*>
                val leftDay = (left as app.api.OperatingHoursDto).day.lowercase().take(3)
                val rightDay = (right as app.api.OperatingHoursDto).day.lowercase().take(3)
                // A day missing from the list gets index -1, so it sorts before every listed day.
                kotlin.comparisons.compareValues(previous.indexOf(leftDay), previous.indexOf(rightDay))
            }
              1 -> {
                 val prev = target as Comparator<Any>
                 val primary = prev.compare(left, right)
                 if (primary != 0) primary else LayoutNode.ZComparator.compare((left as SemanticsNode).layoutNode, (right as SemanticsNode).layoutNode)
             }
              else -> {
                 val prev = target as ChainedComparator
                 val primary = prev.compare(left, right)
                 if (primary != 0) primary else kotlin.comparisons.compareValues((left as SemanticsNode).id, (right as SemanticsNode).id)
             }
        }
    }
}
