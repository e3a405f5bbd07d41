/*
 * Builds two form inputs on FormOutlinedField: a dropdown picker and a one-line e-mail field. In
 * the picker, the field only displays the selected item's name, and a tap opens a menu of items.
 * The caller owns the selection. Picking an entry closes the menu and hands the item to onSelect,
 * and the caller passes it back in as selected.
 */
package selectors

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
import androidx.compose.ui.text.input.KeyboardType
import app.common.model.DropdownItem
import app.receipt.FormOutlinedField

/** A read-only field showing the selected item's name (or the placeholder); a tap lists [items]. */
@Composable
fun DropdownSelector(
    label: String,
    placeholder: String,
    selected: DropdownItem?,
    items: List<DropdownItem>,
    onSelect: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The open flag lives only in this composition, so nothing outside can open the menu, and it
    // returns to closed if the selector leaves the composition.
    var open by remember { mutableStateOf(false) }
    Box(modifier) {
        // The empty change handler drops typed text, so the shown text changes only when the
        // caller passes a new selected. A null selected shows an empty string.
        FormOutlinedField(selected?.name ?: "", {}, Modifier, label, placeholder, true, true, true, null, null,
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) })
        // This box is drawn after the field and matches its size, so it sits on top and takes
        // every tap to open the menu.
        Box(Modifier.matchParentSize().clickable { open = true })
        // Dismissing the menu by tapping outside only closes it; onSelect is not called.
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            // An empty items list opens a menu with no entries.
            items.forEach { item ->
                DropdownMenuItem(text = { Text(item.name) }, onClick = { open = false; onSelect(item) })
            }
        }
    }
}

/** A one-line text field with the e-mail keyboard. */
@Composable
fun EmailTextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier) =
    FormOutlinedField(value, onValueChange, modifier, label, null, true, false, true, null, null, KeyboardType.Email)
