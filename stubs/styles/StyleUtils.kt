// Stands for Compose UI's Android typeface style mapping (getAndroidTypefaceStyle): a weight and Compose font style (1 italic) as android.graphics.Typeface's style flags.
package styles

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object StyleUtils {
    @JvmStatic
    fun fontFlags(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
