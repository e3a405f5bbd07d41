// Stands for androidx.compose.material3 TabRowDefaults (q0.na, its instance in field a): the selected-tab indicator.
package q0

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class na private constructor() {
    /** TabRowDefaults.SecondaryIndicator(modifier, height, color); mask bit 0 modifier, 1 height, 2 color defaulted. */
    fun a(modifier: Modifier?, height: Float, color: Any, composer: Composer, changed: Int, default: Int) {
        runComposable(composer) {
            TabRowDefaults.SecondaryIndicator(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier,
                height = if (default.isDefault(1)) 3.dp else height.dp,
                color = if (default.isDefault(2)) TabRowDefaults.secondaryContentColor else color(color),
            )
        }
    }

    companion object {
        /** The TabRowDefaults instance. */
        @JvmField val a: na = na()
    }
}
