package app.ui.picker

import androidx.compose.runtime.Composable
import app.ui.components.CategoryTreeDialog
import app.ui.compose2.ItemCandidate
import app.ui.compose2.Selection

/**
 * A category tree to pick one category from while [open], in the tree picker sheet ([CategoryTreeDialog]); Pilih hands
 * the pick to [onSelectItem] as a list of [Selection]. The nodes in [disabledIds] (the parent now set) are picked at
 * the start; without [showNoParentOption] the "no parent" entry (id `__no_parent__`) is left out.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun CategoryPickerDialog(
    open: Boolean,
    onDismiss: Function0<*>,
    title: String,
    itemList: List<ItemCandidate>,
    onSelectItem: (Any?) -> Unit,
    disabledIds: Set<String>,
    showNoParentOption: Boolean,
) = CategoryTreeDialog(
    isOpen = open,
    onDismiss = { onDismiss() },
    title = title,
    items = if (showNoParentOption) itemList else itemList.filter { it.id != "__no_parent__" },
    onSelect = onSelectItem,
    selectedIds = disabledIds,
)
