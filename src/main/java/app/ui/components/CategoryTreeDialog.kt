package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.category.CategoryTreeNode
import app.ui.compose2.ItemCandidate
import app.ui.compose2.Selection

/**
 * A category tree in the tree picker sheet ([CategoryTreeDialog] over its nodes): each category a node under its
 * parent, standing for itself; Pilih hands the picked ones to [onSelect], the categories in [selectedIds] picked at
 * the start.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun CategoryTreeDialog(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    title: String,
    items: List<CategoryTreeNode>,
    selectedIds: Set<String>,
    onSelect: (List<Selection>) -> Unit,
    multiSelect: Boolean = false,
) {
    fun nodes(categories: List<CategoryTreeNode>, parentId: String?): List<ItemCandidate> =
        categories.map { ItemCandidate(it.id, it.name, it.depth, it, nodes(it.children, it.id), parentId) }
    CategoryTreeDialog(isOpen, onDismiss, title, remember(items) { nodes(items, null) }, onSelect, selectedIds, multiSelect)
}
