// Stands for material3's bottom app bar surface under the name app.compose.material callers use (FloatingContent): a Surface with the given elevation, colours and shape holding a row of the content inside the window insets; lowered.
package app.compose.material

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import q0.color
import q0.runComposable

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun FloatingContent(
    elevation: Float, changed: Int, containerColor: Long, contentColor: Long, content: c1.q_2,
    modifier: Modifier, shape: Shape, composer: Composer, windowInsets: WindowInsets,
) {
    runComposable(composer) {
        Surface(modifier = modifier, shape = shape, color = color(containerColor), contentColor = color(contentColor), tonalElevation = elevation.dp) {
            Row(Modifier.fillMaxWidth().windowInsetsPadding(windowInsets), verticalAlignment = Alignment.CenterVertically) {
                (content as Function3<RowScope, Composer, Int, Any?>)(this, currentComposer, 0)
            }
        }
    }
}
