package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem

/**
 * A labelled field showing the selected item; tapping it (while enabled) opens a menu with a search
 * box over the items, narrowed by name as the user types. Choosing an item closes the menu.
 */
@Composable
fun showSearchableDropdown(
    label: String,
    placeholder: String,
    selectedItem: DropdownItem?,
    items: List<DropdownItem>,
    onSelected: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    searchPlaceholder: String = "Cari...",
) {
    var expanded by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurface)
        Spacer(Modifier.height(6.dp))
        Box {
            OutlinedTextField(
                value = selectedItem?.name ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = true,
                singleLine = true,
                placeholder = { Text(placeholder) },
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            )
            // A transparent layer over the read-only field takes the tap.
            Box(
                Modifier.matchParentSize().clickable(enabled = enabled) {
                    query = ""
                    expanded = true
                }
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.heightIn(max = 320.dp),
            ) {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    singleLine = true,
                    placeholder = { Text(searchPlaceholder) },
                )
                val shown = if (query.isBlank()) items else items.filter { it.name.contains(query.trim(), ignoreCase = true) }
                shown.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.name) },
                        onClick = {
                            expanded = false
                            onSelected(item)
                        },
                    )
                }
            }
        }
    }
}
