// Stands for a library composable under the name a restart lambda takes (helpers.ContentComposables.content): as
// components.ActionComposables.actionContent, with a modifier.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentComposables {
    /** [content] under [modifier]; a tap runs [onAction]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(target: components.ActionTarget, onAction: kotlin.jvm.functions.Function0<*>, modifier: Modifier, content: screens.ScreenContent, composer: Composer, changed: Int) =
        components.ActionComposables.clickableContent(modifier, onAction, content, composer)
}
