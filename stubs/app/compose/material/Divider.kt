// Stands for androidx.compose.material3 ProgressIndicatorKt's CircularProgressIndicator under the readable name some callers import (app.compose.material.Divider; members DividerLine/draw/a): the small spinner shown while saving.
package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.h8_2

object Divider {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with the library's default mask. */
    @JvmStatic
    fun DividerLine(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    @JvmStatic
    fun draw(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    @JvmStatic
    fun a(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}
