// Stands for R8's merged class m0.b (foundation BorderStrokeKt.BorderStroke); its icon getters and merged project composables are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object b_2 {
    /** BorderStroke(width.dp, color), the colour packed as the lowered callers hold it. */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
