// Stands for androidx.compose.foundation.layout RowKt/ColumnKt/BoxKt measure-policy functions (R8 y.l1, y.s, y.n).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import q0.runComposable

/** RowKt. */
object l1_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        runComposable(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** ColumnKt. */
object s_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runComposable(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** BoxKt. */
object n_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier), the empty box. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        // The changed flags are dropped here, while the library's lowered Box uses them to skip
        // recomposition when its modifier is unchanged.
        runComposable(composer) { Box(modifier) }
    }
}
