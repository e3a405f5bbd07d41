// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 f0.f) and RoundedCornerShape (R8 f0.e): rounded shapes in dp.
package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A RoundedCornerShape under the name Java callers declare; it draws and compares as the shape it holds. */
class e_2(@JvmField val shape: CornerBasedShape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is e_2 && other.shape == shape
    override fun hashCode(): Int = shape.hashCode()
    override fun toString(): String = shape.toString()
}

object f_2 {
    /** CircleShape. */
    @JvmField val a: e_2 = e_2(CircleShape)

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun a(size: Float): e_2 = e_2(RoundedCornerShape(size.dp))

    @JvmStatic fun a(size: Int): e_2 = a(size.toFloat())
}
