// Stands for androidx.compose.ui.window's Dialog (dialogs.DialogComposables.dialog), lowered: bit 1 of defaults leaves the properties at DialogProperties().
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import lambdas.RestartableLambda

object DialogComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialog(onDismiss: kotlin.jvm.functions.Function0<*>, properties: DialogProperties?, content: RestartableLambda, composer: Composer, changed: Int, defaults: Int) {
        // A null properties falls back to DialogProperties() here, while the library's Dialog
        // takes only a non-null value.
        val used = if (defaults and 2 != 0 || properties == null) DialogProperties() else properties
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = used) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
