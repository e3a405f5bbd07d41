// Stands for androidx.compose.ui.text.font.PlatformTypefaces (R8 short name c4.b_2): the typeface for a weight and style with no family named.
package c4

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

interface b_2 {
    fun a(weight: FontWeight, style: Int): Typeface
}
