package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem

/** The searchable dropdown under the parameter name these callers use for the choice. */
@Composable
fun showSearchableDropdown(
    label: String,
    placeholder: String,
    selectedItem: DropdownItem?,
    items: List<DropdownItem>,
    onItemSelected: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = app.ui.screens2.showSearchableDropdown(label, placeholder, selectedItem, items, onItemSelected, modifier, enabled)
