/*
 * Replays a StockCard call with the stored boolean, click handler, modifier, composable content
 * and two colors whenever it is invoked with a Composer.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ToggleContentLambda(
    val src: Boolean,
    val onClick: () -> Unit,
    val onCheckedChange: Modifier,
    val containerColor: Boolean,
    val contentColor: Function2<Composer, Int, Unit>,
    val selectedColor: Long,
    val unselectedColor: Long,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flag word is a fixed constant passed through updateChangedFlags.
        StockCard(
            src, onClick, onCheckedChange,
            containerColor, contentColor, selectedColor, unselectedColor, composer, updateChangedFlags(24577)
        )
    }
}
