package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem
import selection.SelectField

/** The form dropdowns in the form lowered callers use: the caller's composer, changed flags and default mask last. */
object Dropdowns {
    /**
     * A labelled field showing [selected] (or [placeholder]) that lists [options] while [enabled]; a
     * pick goes to [onSelect]. [error], when given, shows under the field.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun selectField(
        label: String, placeholder: String, selected: DropdownItem?, options: List<*>, onSelect: Function1<*, *>,
        modifier: Modifier?, enabled: Boolean, error: String?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                SelectField(label, placeholder, selected, options as List<DropdownItem>, onSelect as (DropdownItem) -> Unit,
                    Modifier.fillMaxWidth(), if (default and 0x40 != 0) true else enabled)
                val message = if (default and 0x80 != 0) null else error
                if (message != null) Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
