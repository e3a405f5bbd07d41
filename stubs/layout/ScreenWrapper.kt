// Stands for androidx.compose.foundation.layout.BoxWithConstraints as lowered code calls it, under the name some callers import (layout.ScreenWrapper): modifier, content alignment, content.
package layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ScreenWrapper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun wrap(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int) {
        // No propagateMinConstraints is taken, so it stays at the library's default of false, and
        // changed is ignored.
        val body: @Composable () -> Unit = {
            BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart) {
                (content as Function3<BoxWithConstraintsScope, Composer, Int, Any?>)(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer, 0)
    }
}
