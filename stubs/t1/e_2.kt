// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder (R8 short name t1.e_2), as the icon code lowered it.
package t1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror); the mask leaves tint color and blend mode at their defaults. */
class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean, mask: Int = 0) {
    val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** builder.addPath(pathData, fillType, fill = fill) */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fillType: Int, fill: Brush?) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(pathData as List<PathNode>, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
        }
    }
}
