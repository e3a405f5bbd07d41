/*
 * Replays a call to Container on the stored SheetDefaults, with the stored modifier, width,
 * height, shape and color, whenever it is invoked with a Composer.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ContainerContentLambda(
    val defaults: SheetDefaults,
    val contentColor: Modifier,
    val width: Float,
    val height: Float,
    val shape: Shape,
    val color: Long,
    changed: Int
    ) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The flag word is a fixed constant passed through updateChangedFlags.
        defaults.Container(
            contentColor,
          width, height, shape, color,
            composer, updateChangedFlags(196609)
        )
    }
}
