// Stands for R8's merged class m0.j (geometry SizeKt.center, foundation BorderKt.border); its icon getters are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object j_2 {
    /** Size.center: the packed Size (width, height) to the packed Offset of its middle. */
    @JvmStatic
    fun Z(size: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        return g_2.r(width / 2f, height / 2f)
    }

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun R(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
