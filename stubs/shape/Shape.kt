// Stands for androidx.compose.foundation.shape RoundedCornerShapeKt and RectangleShape under the readable names some callers import from `shape`.
package shape

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RoundedCornerShape(dp) and RectangleShape. */
object ShapeFactory {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmStatic fun rounded(size: Float): f0.e_2 = f0.f_2.a(size)
    @JvmStatic fun rounded(size: Int): f0.e_2 = f0.f_2.a(size)
    @JvmStatic fun roundedCorners(size: Float): f0.e_2 = f0.f_2.a(size)
    @JvmStatic fun roundedCorners(size: Int): f0.e_2 = f0.f_2.a(size)
}

/** RoundedCornerShape(dp). */
object Shapes {
    @JvmStatic fun rounded(size: Float): f0.e_2 = f0.f_2.a(size)
    @JvmStatic fun rounded(size: Int): f0.e_2 = f0.f_2.a(size)
}
