// Stands for androidx.compose.ui.text.font.PlatformTypefaces' generic-family lookup (R8 short name font.p_2): the typeface for a generic family, weight and style.
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface p_2 {
    fun b(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}
