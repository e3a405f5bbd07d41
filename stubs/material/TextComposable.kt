// Stands for androidx.compose.material3.TextKt under the readable name some callers import (TextComposable): the lowered Text as q0.fb_2.b, and Text as a plain @Composable.
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextComposable {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Any, textAlign: Any?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = q0.fb_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Any, textAlign: Any?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = q0.fb_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Any, textAlign: Any?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = q0.fb_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** Text as a plain @Composable, for the callers that name their arguments. */
    @Composable
    fun Render(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontWeight: FontWeight? = null, style: TextStyle = LocalTextStyle.current) =
        q0.fb_2.b(text = text, modifier = modifier, color = color, fontWeight = fontWeight, style = style)

    /** Text(text) with the theme's style, as a button label. */
    @Composable
    operator fun invoke(text: String) = Render(text)
}
