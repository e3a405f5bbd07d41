// Stands for androidx.compose.ui.draw.ClipKt (R8 u4.s): Modifier.clip(shape); R8 merged a material icon getter in (U) and the
// order summary header's trailing mark (C, the project's ServiceListScreen.SummaryLabel).
package u4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

object s_2 {
    @JvmStatic fun M(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Icons.Filled.ArrowDropDown (its caller: the title with a drop-down mark, WidgetContent kind 3). */
    @JvmStatic fun U(): ImageVector = Icons.Filled.ArrowDropDown

    /** The order summary header's trailing mark ([app.ui.screens2.ServiceListScreen.SummaryLabel]), lowered. */
    @JvmStatic
    fun C(color: Long, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.ui.screens2.ServiceListScreen.SummaryLabel(color, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
