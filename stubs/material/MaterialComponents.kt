// Stands for material3's HorizontalDivider as the lowered dashboard sections call it on this holder (material.MaterialComponents), handing on to q0.s5_2.g.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object MaterialComponents {
    /** HorizontalDivider(modifier, thickness, color); default mask bits 0-2 take the library's defaults. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        q0.s5_2.g(modifier, thickness, color, composer, changed, default)
}
