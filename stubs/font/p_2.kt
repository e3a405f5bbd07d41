// Stands for androidx.compose.ui.text.font.PlatformTypefaces' generic-family lookup (R8 short name font.p_2): the typeface for a generic family, weight and style.
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

interface p_2 {
    fun b(family: m_2, weight: FontWeight, style: Int): Typeface
}
