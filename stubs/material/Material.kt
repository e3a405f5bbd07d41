// Stands for androidx.compose.material3 TextKt, LocalTypography and LocalColorScheme under the readable names some callers import from `material` (the locals are the app theme's).
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** LocalTypography under another name: the app theme's typography local (app.compose.material.LocalTypography), which the callers cast to its Typography. */
object TypographyLocals {
    @JvmField val localTypography: ProvidableCompositionLocal<app.compose.material.Typography> = app.compose.material.LocalTypography.key
    @JvmField val local: ProvidableCompositionLocal<app.compose.material.Typography> = app.compose.material.LocalTypography.key
}

/** LocalColorScheme under another name: the app theme's colour local (app.compose.material.LocalAppColors), which the callers cast to its ColorScheme. */
object ColorSchemeLocals {
    @JvmField val localColorScheme: ProvidableCompositionLocal<app.compose.material.ColorScheme> = app.compose.material.LocalAppColors.key
}

/** Text, lowered: the same parameters as q0.fb_2.b, the colour packed or as a Color. */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Any, textAlign: Any?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = q0.fb_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

}
