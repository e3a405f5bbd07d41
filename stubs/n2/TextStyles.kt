// Stands for androidx.compose.ui.text.TextStyle.copy with default arguments (the R8 static copy$default that Java callers call as TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask)).
package n2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import q0.color
import q0.textUnit

object TextStyles {
    /** A mask bit set keeps that argument's value from [style]: bit 0 colour, 1 font size, 2 weight. */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else color(color),
            fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        )
}

/** The same copy under the R8 static name Kotlin callers reach as `TextStyle.a(...)` (import `n2.a`). */
fun TextStyle.Companion.a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
    TextStyles.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask)
