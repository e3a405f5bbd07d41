// Stands for androidx.compose.foundation.layout Arrangement, SpacerKt and the Row/Column/Box measure-policy functions under the readable names some callers import from `layout`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.Arrangement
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
