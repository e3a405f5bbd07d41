/*
 * Stores the arguments of one TextComposable call, from the text string through its style, and
 * replays the call each time the object is invoked with a Composer.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class TextFieldContentLambda(
    val block: String, val modifier: Modifier,
    val textColor: Long, val backgroundColor: Long,
    val textStyle: s2.k_2, val spacing: Long, val inThreesome: androidx.compose.ui.text.style.TextAlign,
    val textAlign: Long, val maxLines: Int, val minLines: Boolean,
    val maxBytes: Int, val visualTransformation: Int,
    val style: TextStyle, val changedFlags: Int,
    val changedFlags1: Int, val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The first flag word gets its lowest bit forced on, the second is passed through
        // updateChangedFlags, and defaultFlags is passed untouched; the i given to invoke is not
        // used.
        TextComposable(
            block,
            modifier,
            textColor,
            backgroundColor,
            textStyle,
            spacing,
            inThreesome,
            textAlign,
            maxLines,
            minLines,
            maxBytes,
            visualTransformation,
            style,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
