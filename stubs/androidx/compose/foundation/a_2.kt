// Stands for androidx.compose.foundation.BackgroundKt (R8 a): Modifier.background(color, shape), the colour packed as Long or a Color.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(q0.color(color), shape)
    @JvmStatic fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = b(modifier, color, shape)
}
