// Stands for androidx.compose.material3 TextKt's Text under the name its restart lambda (TextFieldContentLambda) calls (app.compose.material.TextComposable); lowered, the same arguments as q0.fb_2.b, handing on to it.
package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** [fontWeight] is held by the caller as the R8 type s2.k_2; only a FontWeight is passed on. */
fun TextComposable(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
) = q0.fb_2.b(
    text, modifier, color, fontSize, fontWeight as? FontWeight, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)
