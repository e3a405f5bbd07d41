// Stands for a library composable under the names a restart lambda takes (components.ActionComposables.actionContent,
// components.ActionTarget; helpers.ContentComposables.content draws the same with a modifier): its content, which a tap
// hands to the action. The target and the model are held, not read.
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class ActionTarget

object ActionComposables {
    /** [content]; a tap runs [onAction]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun actionContent(model: models.ActionModel, onAction: kotlin.jvm.functions.Function0<*>, content: screens.ScreenContent, composer: Composer, changed: Int) =
        clickableContent(Modifier, onAction, content, composer)

    @Suppress("UNCHECKED_CAST")
    internal fun clickableContent(modifier: Modifier, onAction: kotlin.jvm.functions.Function0<*>, content: screens.ScreenContent, composer: Composer) {
        val body: @Composable () -> Unit = { Box(modifier.clickable { onAction() }) { content.invoke(currentComposer, 0) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
