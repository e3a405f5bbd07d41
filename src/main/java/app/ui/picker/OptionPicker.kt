/*
 * Shows a labelled button whose menu lists the options. The caller owns the current selection, and
 * the picker owns only whether its menu is open.
 */
package app.ui.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem

/** A titled field that shows the selected option (or [subtitle]) and opens a menu of [options]; a pick goes to [onSelect]. */
@Composable
fun OptionPicker(
    title: String,
    subtitle: String,
    selected: DropdownItem?,
    options: List<DropdownItem>,
    onSelect: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The open flag lives in remember. It survives recomposition, but it is reset when the picker
    // leaves the composition.
    var open by remember { mutableStateOf(false) }
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.labelLarge)
        // The Box makes the dropdown open anchored to the button.
        Box {
            // A null selection falls back to the subtitle text. The menu does not mark which
            // option is selected.
            OutlinedButton(onClick = { open = true }) { Text(selected?.name ?: subtitle) }
            // Dismissing the menu closes it without calling onSelect.
            DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                // A tap closes the menu first and then hands the option to onSelect.
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option.name) }, onClick = { open = false; onSelect(option) })
                }
            }
        }
    }
}
