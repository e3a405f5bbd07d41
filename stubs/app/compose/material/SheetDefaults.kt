// Stands for androidx.compose.material3.BottomSheetDefaults under the name app.compose.material callers use (SheetDefaults), with its DragHandle lowered as Container.
package app.compose.material

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import q0.color
import q0.runComposable

object SheetDefaults {
    /** DragHandle(modifier, width, height, shape, color), width and height in dp. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun Container(modifier: Modifier, width: Float, height: Float, shape: Shape, color: Long, composer: Composer, changed: Int) {
        runComposable(composer) {
            BottomSheetDefaults.DragHandle(modifier = modifier, width = width.dp, height = height.dp, shape = shape, color = color(color))
        }
    }
}
