// Stands for androidx.compose.ui.graphics.Color.Companion, Color(argb) and RectangleShape under the readable name Colors: the colours callers read.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Colors {
    val transparent: Color = Color.Transparent
    /** Dark text (Color.Black at 87%, the light theme's on-surface). */
    val dark: Color = Color(0xDE000000)

    /** Color(argb: Long), packed. */
    @JvmStatic fun color(argb: Long): Long = n1.u0_2.d(argb)

    /** Color(argb: Long), packed, under the name the dashboard sections call. */
    @JvmStatic fun fromArgb(argb: Long): Long = color(argb)

    @JvmField val rectangleShape: Shape = RectangleShape
}
