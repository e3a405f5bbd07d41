package app.ui.picker

import androidx.compose.runtime.Composable
import app.ui.components.CategoryTreeDialog
import app.ui.compose2.ItemCandidate
import app.ui.compose2.Selection

/**
 * A category tree to pick one category from while [open] ([CategoryTreeDialog]); the pick goes to
 * [onSelectItem] as a one-entry list of [Selection]. The nodes in [disabledIds] are marked and can't be
 * picked; without [showNoParentOption] the "no parent" entry (id `__no_parent__`) is left out.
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
    onSelect = { if (it.id !in disabledIds) onSelectItem(listOf(Selection(it.data, it.id, it.label, emptyList()))) },
    selectedIds = disabledIds,
    multiSelect = true,
)
