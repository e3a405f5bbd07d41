// Stands for the R8-merged factory lambda of Compose foundation's window-insets padding modifiers (Modifier.composed), which LayoutConstants.withComposedFactory builds as (3, 4): pads by the window's safe-drawing insets (none on the desktop).
package app.compose.buttons

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposedModifierFactory(private val first: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var result: Modifier = modifier
        val body: @Composable () -> Unit = { result = modifier.windowInsetsPadding(WindowInsets.safeDrawing) }
        (body as (Composer, Int) -> Unit)(composer, changed)
        return result
    }
}
