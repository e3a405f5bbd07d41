// Stands for androidx.compose.foundation.layout BoxWithConstraintsKt and SpacerKt (R8 y.c): BoxWithConstraints and Spacer.
package y

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import q0.runComposable

object c_2 {
    /** BoxWithConstraints(modifier, contentAlignment, content); null takes the default. */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        content: Function3<BoxWithConstraintsScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart) {
                content(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** Spacer(modifier) as a plain @Composable, for the callers that name their arguments. */
    @androidx.compose.runtime.Composable
    fun b(modifier: Modifier) {
        Spacer(modifier)
    }

    /** Spacer(modifier). */
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer) {
        runComposable(composer) { Spacer(modifier) }
    }
}
