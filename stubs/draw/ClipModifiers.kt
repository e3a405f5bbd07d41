// Stands for androidx.compose.ui.draw.ClipKt under the readable name some callers import (draw.ClipModifiers): Modifier.clip(shape).
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
