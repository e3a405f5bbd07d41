// Stands for Compose foundation's RoundedCornerShape(size.dp) under the holder name lowered code imports (shape.RoundedCorners).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}
