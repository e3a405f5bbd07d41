package app.ui.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem
import app.ui.screens2.showSearchableDropdown

/**
 * A labelled dropdown of [options] showing [selected] (or [placeholder]); picking an option calls
 * [onSelected]. The searchable dropdown draws it.
 */
@Composable
fun dropdown(
    label: String,
    placeholder: String,
    selected: DropdownItem?,
    options: List<DropdownItem>,
    onSelected: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    showSearchableDropdown(label, placeholder, selected, options, onSelected, modifier, enabled)
}
