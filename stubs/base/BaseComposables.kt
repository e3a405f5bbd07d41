// Stands for a library composable that draws its content inside a border of a shape, clipped to it (base.BaseComposables.decorated), lowered.
package base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object BaseComposables {
    /** [content] inside [border], clipped to [shape]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun decorated(shape: Shape, border: BorderStroke, content: kotlin.jvm.functions.Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.border(border, shape).clip(shape)) { content.invoke(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
