package app.ui.forms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight

/** A dropdown option's text (kind 8): [label], in bold while [selectedState] holds the option's [key]. */
class DropdownOptionText(val key: String, val label: String, val selectedState: State<*>, val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(label, fontWeight = if (selectedState.value == key) FontWeight.Bold else FontWeight.Normal)
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
