// Stands for androidx.compose.foundation.layout.PaddingKt for the callers that import the facade by name (its own padding(horizontal, vertical) has a Dp-mangled JVM name).
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingKt {
    /** padding(horizontal, vertical), in dp. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
