// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt's CircleShape under the readable name some callers import (shape.RoundedCornerShapes).
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object RoundedCornerShapes {
    @JvmField val circle: Shape = CircleShape
}
