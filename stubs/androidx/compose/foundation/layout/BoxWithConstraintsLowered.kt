// Stands for androidx.compose.foundation.layout.BoxWithConstraints as lowered code calls it: (modifier, contentAlignment, content, composer, changed), null for a default.
@file:JvmName("BoxWithConstraintsLowered")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxWithConstraints(modifier, contentAlignment) drawing [content], a (BoxWithConstraintsScope, Composer, Int) lambda. */
@Suppress("UNCHECKED_CAST")
fun BoxWithConstraints(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart) {
            // A composable lambda (rememberComposableLambda's) implements every arity, which Kotlin's cast to one refuses.
            if (content is composition.ComposableLambda) content(this, currentComposer, 0)
            else (content as Function3<BoxWithConstraintsScope, Composer, Int, Any?>)(this, currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
