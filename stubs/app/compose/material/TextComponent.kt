// Stands for androidx.compose.material3's Text (TextKt) under the name lowered sheet code imports (app.compose.material.TextComponent); hands on to q0.fb_2.
package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextComponent {
    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style), lowered. */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Any, textAlign: Any?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = q0.fb_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
