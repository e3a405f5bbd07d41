// Stands for androidx.compose.ui.draw.ClipKt (R8 u4.s): Modifier.clip(shape).
package u4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object s_2 {
    @JvmStatic fun M(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
