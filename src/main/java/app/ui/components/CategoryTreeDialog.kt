package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.CategoryTreeNode

/**
 * A dialog listing a category tree, each level indented; a tap on a category calls [onSelect].
 * The categories in [selectedIds] are checked (a check box with [multiSelect], else a radio button).
 */
@Composable
fun CategoryTreeDialog(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    title: String,
    items: List<CategoryTreeNode>,
    selectedIds: Set<String>,
    onSelect: (CategoryTreeNode) -> Unit,
    multiSelect: Boolean = false,
) {
    if (!isOpen) return
    fun flatten(nodes: List<CategoryTreeNode>): List<CategoryTreeNode> = nodes.flatMap { listOf(it) + flatten(it.children) }
    val rows = flatten(items)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            LazyColumn(Modifier.heightIn(max = 400.dp)) {
                items(rows, key = { it.id }) { node ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onSelect(node) }.padding(start = (node.depth * 16).dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val checked = node.id in selectedIds
                        if (multiSelect) Checkbox(checked, { onSelect(node) }) else RadioButton(checked, { onSelect(node) })
                        Text(node.name)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Tutup") } },
    )
}
