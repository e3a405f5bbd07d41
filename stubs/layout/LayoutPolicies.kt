// Stands for Compose foundation's Row/Column/Box measure policies, FlowRow and Arrangement.spacedBy(space, alignment) (Arrangement.SpacedAligned with its alignment lambda) under the readable names some callers import from `layout`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** columnMeasurePolicy. */
object Columns {
    @JvmStatic fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        y.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** rowMeasurePolicy. */
object Rows {
    @JvmStatic fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        y.l1_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = y.n_2.e(alignment, propagateMinConstraints)
}

/**
 * The alignment lambda of Arrangement.spacedBy(space, alignment): places the whole line within [size]. R8 merged the
 * alignments' lambdas into one class by kind: 0 Start, 1 CenterHorizontally, 2 End; [arity] is the lambda's.
 */
class ArrangementAlignment(private val kind: Int, private val arity: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        when (kind) {
            0 -> Alignment.Start
            1 -> Alignment.CenterHorizontally
            else -> Alignment.End
        }.align(0, size, layoutDirection)
}

/** Arrangement.SpacedAligned(space.dp, rtlMirror, alignment): the children [space] apart, the line placed by [alignment]. */
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.HorizontalOrVertical =
    Arrangement.SpacedAligned(space.dp, rtlMirror, alignment)

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content); mask bits by those parameters' indices. */
object FlowRows {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical, maxItemsInEachRow: Int,
        maxLines: Int, overflow: Any?, content: Function3<FlowRowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
                maxItemsInEachRow = if (default and 8 != 0) Int.MAX_VALUE else maxItemsInEachRow,
                maxLines = if (default and 16 != 0) Int.MAX_VALUE else maxLines,
            ) { content(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
