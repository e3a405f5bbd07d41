// Stands for androidx.compose.ui.graphics' Color(argb: Long) factory under the shortened package `colors`.
package colors

import androidx.compose.ui.graphics.Color

object ColorFactory {
    fun fromArgb(argb: Long): Color = Color(argb)
}
