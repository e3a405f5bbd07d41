// Stands for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt under the names the callers import (n1.ColorUtils, graphics.ColorUtils); colors are packed longs.
package n1

import androidx.compose.ui.graphics.Shape

object ColorUtils {
    /** Color(argb: Long), packed */
    @JvmStatic fun d(argb: Long): Long = u0_2.d(argb)

    /** Color(argb: Long), packed */
    @JvmStatic fun fromArgb(argb: Long): Long = u0_2.d(argb)

    /** RectangleShape */
    @JvmField val rectangleShape: Shape = u0_2.a_3
}

/** Color.Companion.White and Color.copy(alpha), imported as ColorPalette. */
object ColorPalette {
    @JvmField val f: Long = y_2.f

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = y_2.b(alpha, color)
}
