// Stands for androidx.compose.material3.TextKt (R8 q0.fb): Text, lowered (colours and text units packed as Long, default mask by the library's parameter index) and as a plain @Composable.
package q0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object fb_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style). [default] holds the library's mask: bit 1 modifier, 2 color, 3 fontSize,
     * 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style.
     */
    @JvmStatic
    fun b(
        text: String?,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        letterSpacing: Any,
        textAlign: Any?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        runComposable(composer) {
            Text(
                text = text!!,
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                color = if (default.isDefault(2)) Color.Unspecified else color(color),
                fontSize = if (default.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (default.isDefault(5)) null else fontWeight,
                letterSpacing = if (default.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textAlign = if (default.isDefault(9)) null else textAlign as TextAlign?,
                lineHeight = if (default.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (default.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (default.isDefault(12)) true else softWrap,
                maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(14)) 1 else minLines,
                style = if (default.isDefault(16) || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /** Text as a plain @Composable, for the callers that name their arguments. */
    @Composable
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontWeight: FontWeight? = null,
        style: TextStyle = LocalTextStyle.current,
    ) {
        Text(text = text, modifier = modifier, color = color, fontWeight = fontWeight, style = style)
    }
}

/** TextOverflow from its packed value (1 Clip, 2 Ellipsis, 3 Visible). */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
