// Stands for androidx.compose.foundation.layout.Arrangement under the name some callers import from app.compose.buttons.
package app.compose.buttons

import androidx.compose.foundation.layout.Arrangement as UiArrangement
import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmField val top: UiArrangement.Vertical = UiArrangement.Top
    @JvmField val spaceEvenly: UiArrangement.HorizontalOrVertical = UiArrangement.SpaceEvenly

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): UiArrangement.HorizontalOrVertical = UiArrangement.spacedBy(space.dp)

    /** spacedBy under its R8 name. */
    @JvmStatic fun g(space: Float): UiArrangement.HorizontalOrVertical = spacedBy(space)
}
