// Stands for androidx.compose.foundation.layout Arrangement, SpacerKt and the Row/Column/Box measure-policy functions under the readable names some callers import from `layout`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** Arrangement. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = spacedBy(space.toFloat())
    /**
     * The library's Arrangement has only spacedBy; spaced here is an extra name that gives the
     * same result, with the space taken in dp, so spaced(8) equals Arrangement.spacedBy(8.dp).
     */
    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = spacedBy(space)
    @JvmStatic fun spaced(space: Int): Arrangement.HorizontalOrVertical = spacedBy(space.toFloat())
}

/** Spacer(modifier). */
object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = y.c_2.b(modifier, composer)
}

/** columnMeasurePolicy. */
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        y.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)

    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        y.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** rowMeasurePolicy. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        y.l1_2.b(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        y.l1_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = y.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = y.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicyFor(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = y.n_2.e(alignment, propagateMinConstraints)
}

/** rowMeasurePolicy, under the other name some callers import. */
object RowMeasurePolicies {
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        y.l1_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}

/** maybeCachedBoxMeasurePolicy, under the other name some callers import. */
object BoxMeasurePolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = y.n_2.e(alignment, propagateMinConstraints)
}

/** rowMeasurePolicy, lowered, imported from `layout` by name. */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    y.l1_2.b(horizontalArrangement, verticalAlignment, composer, changed)

/** columnMeasurePolicy, lowered, imported from `layout` by name. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    y.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)

/** Spacer(modifier), lowered, imported from `layout` by name. */
fun Spacer(modifier: Modifier, composer: Composer) = y.c_2.b(modifier, composer)

/** SizeKt, for the callers that import it by name (the library's own facade has Dp-mangled names). */
object SizeKt {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = androidx.compose.foundation.layout.d_2.c(modifier, fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.d_2.m(modifier, size)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = androidx.compose.foundation.layout.d_2.q(modifier, width)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = androidx.compose.foundation.layout.d_2.e(modifier, height)

    /** heightIn(min, max); mask bit 0 min, bit 1 max unspecified. */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, default: Int): Modifier = modifier.heightIn(
        min = if (default and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        max = if (default and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )
}

/** RowScopeInstance under the holder name some callers import. */
object RowScopeHolder {
    @JvmField val instance: y.RowScopeMembers = y.RowScopeMembers
}
