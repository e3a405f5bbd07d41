package app.ui.forms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight

/** A dropdown option's text (kind 8): [label], in bold while [selectedState] holds the option's [key]. */
class DropdownOptionText(val key: String, val label: String, val selectedState: State<*>, val kind: Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Text(label, fontWeight = if (selectedState.value == key) FontWeight.Bold else FontWeight.Normal)
}
