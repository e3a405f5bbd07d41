// Stands for androidx.compose.ui.geometry's Size(width, height) factory, called as Icons.sizeOf under the shortened package `shapes`.
package shapes

import androidx.compose.ui.geometry.Size

object Icons {
    fun sizeOf(width: Float, height: Float): Size = Size(width, height)
}
