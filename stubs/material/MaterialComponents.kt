// Stands for material3's HorizontalDivider, Card and CardDefaults.cardElevation as the lowered dashboard sections call it on this holder (material.MaterialComponents), handing on to q0.s5_2.g, c and n.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object MaterialComponents {
    /** HorizontalDivider(modifier, thickness, color); default mask bits 0-2 take the library's defaults. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        q0.s5_2.g(modifier, thickness, color, composer, changed, default)

    /** CardDefaults.cardElevation(defaultElevation); mask bit 0 takes the library's default. */
    @JvmStatic
    fun cardElevation(elevation: Float, default: Int): q0.CardElevationArgs = q0.s5_2.n(elevation, default)

    /** Card(modifier, shape, colors, elevation, border, content); mask bits 0-4 take the library's defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: q0.CardElevationArgs?, border: androidx.compose.foundation.BorderStroke?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = q0.s5_2.c(
        modifier, shape, colors, elevation, border,
        content as Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Any?>, composer, changed, default,
    )
}
