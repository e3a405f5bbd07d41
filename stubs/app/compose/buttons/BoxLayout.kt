// Stands for androidx.compose.foundation.layout BoxKt (R8 y.n) under the readable name some callers import (app.compose.buttons.BoxLayout): the empty Box and the box measure policy, handing on to y.n_2.
package app.compose.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    /** Box(modifier), the empty box. */
    @JvmStatic
    fun Surface(modifier: Modifier, composer: Composer, changed: Int) = y.n_2.a(modifier, composer, changed)

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = y.n_2.e(alignment, propagateMinConstraints)
}
