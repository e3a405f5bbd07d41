package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose2.ItemCandidate

/**
 * A bottom sheet picking one node of a category tree while [isOpen]: a node with children opens and
 * closes under its arrow, a tap on a leaf (on any node when [multiSelect]) hands it to [onSelect];
 * the nodes in [selectedIds] carry a check.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTreeDialog(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    title: String,
    items: List<ItemCandidate>,
    onSelect: (ItemCandidate) -> Unit,
    selectedIds: Set<String>,
    multiSelect: Boolean = false,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    tonalElevation: Dp = 0.dp,
) {
    if (!isOpen) return
    var expanded by remember { mutableStateOf(emptySet<String>()) }
    fun visible(nodes: List<ItemCandidate>): List<ItemCandidate> =
        nodes.flatMap { listOf(it) + if (it.id in expanded) visible(it.children) else emptyList() }
    ModalBottomSheet(onDismiss, modifier, sheetState, tonalElevation = tonalElevation) {
        Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        LazyColumn {
            items(visible(items), key = { it.id }) { node ->
                val toggle = { expanded = if (node.id in expanded) expanded - node.id else expanded + node.id }
                Row(
                    Modifier.fillMaxWidth().clickable { if (node.children.isEmpty() || multiSelect) onSelect(node) else toggle() }
                        .padding(start = (16 * node.depth).dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (node.children.isNotEmpty()) {
                        IconButton(toggle) {
                            Icon(if (node.id in expanded) Icons.Filled.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
                        }
                    } else {
                        Spacer(Modifier.size(48.dp))
                    }
                    Text(node.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    if (node.id in selectedIds) Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
