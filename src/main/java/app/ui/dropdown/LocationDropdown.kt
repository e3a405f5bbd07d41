package app.ui.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import app.ui.screens2.showSearchableDropdown

/**
 * One level of an address picker: a labelled searchable dropdown of [items] showing [selected] (or
 * [placeholder]), with [error] below it when there is one.
 */
@Composable
fun LocationDropdown(
    label: String,
    placeholder: String,
    selected: DropdownItem?,
    items: List<DropdownItem>,
    onSelect: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: String? = null,
) {
    Column(modifier) {
        showSearchableDropdown(label, placeholder, selected, items, onSelect, enabled = enabled)
        if (error != null) {
            Text(
                error,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
