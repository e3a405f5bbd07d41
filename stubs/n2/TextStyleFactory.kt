// Stands for the R8-condensed constructor of androidx.compose.ui.text.TextStyle (R8 n2.k0) that Java callers call as `TextStyleFactory.create(color, fontSize, fontWeight, letterSpacing, 0, lineHeight, mask)`.
package n2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import q0.color
import q0.textUnit

object TextStyleFactory {
    /** Colour, size, weight, letter spacing and line height as packed longs; [mask] marks colour (bit 0) and letter spacing (bit 7) defaulted. */
    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else color(color),
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = if (mask and (1 shl 7) != 0) textUnit(0L) else textUnit(letterSpacing),
            lineHeight = textUnit(lineHeight),
        )
}
