// Stands for Compose foundation's rowMeasurePolicy under the holder name lowered Row code imports (app.compose.buttons.RowLayoutHelper); hands on to layout.RowPolicies.
package app.compose.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayoutHelper {
    @JvmStatic
    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layout.RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}
