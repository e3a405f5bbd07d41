package app.ui.adapters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Buttons in the lowered form their Java callers use (the changed flags and defaults first, the composer before the last argument). */
object ButtonActions {
    /** A button labelled [label], enabled while [enabled]; a tap runs [onClick]. */
    @JvmStatic
    fun buttonRow(changed: Int, default: Int, modifier: Modifier?, label: String, onClick: () -> Unit, composer: Composer, enabled: Boolean) {
        val body: @Composable () -> Unit = {
            Button(onClick = onClick, modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier, enabled = enabled) {
                Text(label)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The label of an outlined button, drawn in the button's row: [text] alone. */
    @JvmStatic
    fun outlinedButtonLabel(scope: RowScope, text: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
