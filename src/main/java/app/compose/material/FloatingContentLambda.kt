/*
 * Replays a FloatingContent call with the stored elevation, colors, content, modifier, shape and
 * window insets each time it is invoked with a Composer.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.WindowInsets

class FloatingContentLambda(
    val elevation: Float,
    changed: Int,
    val containerColor: Long,
    val contentColor: Long,
    val content: c1.q_2,
    val modifier: Modifier,
    val shape: Shape,
    val windowInsets: WindowInsets,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The flag word is a fixed constant passed through updateChangedFlags. It goes second,
        // right after elevation and ahead of the colors.
        FloatingContent(
            elevation,
            updateChangedFlags(1573255),
            containerColor,
            contentColor,
            content,
            modifier,
            shape,
            composer,
            windowInsets
        )
    }
}
