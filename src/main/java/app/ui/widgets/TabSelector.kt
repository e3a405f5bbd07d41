package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A drop-down tab picker: the button names the tab at [selectedIndex] and opens or closes the menu
 * ([onExpandedChange]); the menu, open while [expanded], lists [tabs] and hands the picked index to
 * [onTabSelect].
 */
@Composable
fun TabSelector(tabs: List<*>, selectedIndex: Int, expanded: Boolean, onExpandedChange: (Boolean) -> Unit, onTabSelect: (Int) -> Unit) {
    Box {
        OutlinedButton(onClick = { onExpandedChange(!expanded) }) {
            Text(tabs.getOrNull(selectedIndex)?.toString() ?: "")
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
            tabs.forEachIndexed { index, tab ->
                DropdownMenuItem(text = { Text(tab.toString()) }, onClick = { onTabSelect(index) })
            }
        }
    }
}
