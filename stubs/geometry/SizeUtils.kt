// Stands for androidx.compose.ui.geometry.Size's width and height getters, called statically under the shortened package `geometry`.
package geometry

import androidx.compose.ui.geometry.Size

object SizeUtils {
    fun width(size: Size): Float = size.width

    fun height(size: Size): Float = size.height
}
