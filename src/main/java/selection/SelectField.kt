/*
 * Shows a choice as a read-only outlined field with a drop-down arrow, and lays a clickable box
 * over it that opens a menu of the options. Choosing an option closes the menu first, then passes
 * the option to onSelect.
 */
package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem
import app.receipt.FormOutlinedField

/** A read-only field showing the selected option's name (or the placeholder); while enabled, a tap lists [options]. */
@Composable
fun SelectField(
    label: String,
    placeholder: String,
    selected: DropdownItem?,
    options: List<DropdownItem>,
    onSelect: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The open flag is remembered per call site and starts closed.
    var open by remember { mutableStateOf(false) }
    Box(modifier) {
        // The value-change callback is empty, because the text changes only through selected. A
        // null selection shows as empty text.
        FormOutlinedField(selected?.name ?: "", {}, Modifier, label, placeholder, enabled, true, true, null, null,
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) })
        // Drawn after the field, this overlay takes the taps. When enabled is false it ignores
        // them, so the menu cannot open.
        Box(Modifier.matchParentSize().clickable(enabled = enabled) { open = true })
        // A dismiss request, such as a tap outside the menu, closes it by resetting open.
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option.name) }, onClick = { open = false; onSelect(option) })
            }
        }
    }
}
