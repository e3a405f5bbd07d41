// Stands for androidx.compose.animation.AnimatedVisibilityKt (R8 a): AnimatedVisibility, lowered, default mask by the library's parameter index.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import q0.runComposable

object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        // Ignores changed and passes content 0, whereas the library's lowered code uses these
        // flags to skip unchanged calls.
        runComposable(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = if ((default and 2) != 0 || modifier == null) Modifier else modifier,
                enter = if ((default and 4) != 0 || enter == null) fadeIn() + expandIn() else enter,
                exit = if ((default and 8) != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                label = if ((default and 16) != 0 || label == null) "AnimatedVisibility" else label,
            ) { content(this, currentComposer, 0) }
        }
    }
}
