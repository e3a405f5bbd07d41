package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose2.ItemCandidate
import app.ui.compose2.ModalBottomSheetContent
import app.ui.compose2.Selection
import app.ui.screens3.UiComposables

/**
 * The tree picker sheet while [isOpen]: the first commit's body ([ModalBottomSheetContent]: the title, a row per shown
 * node through StateUpdateAction, and Pilih) over the tree, the nodes in [selectedIds] picked at the start. A row opens
 * its node's children, or picks a node without any; a check box picks any node; one node only unless [multiSelect].
 * Pilih hands the picked nodes to [onSelect] as Selections (ActionRunner 1).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTreeDialog(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    title: String,
    items: List<ItemCandidate>,
    onSelect: (List<Selection>) -> Unit,
    selectedIds: Set<String>,
    multiSelect: Boolean = false,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    tonalElevation: Dp = 0.dp,
) {
    if (!isOpen) return
    val tree = remember(items, selectedIds) { mutableStateOf(selectedIds.fold(items) { nodes, id -> UiComposables.toggleNodeAndRebuild(id, nodes) }) }
    val picked = UiComposables.flattenNodes(tree.value).size
    ModalBottomSheet(onDismiss, modifier, sheetState, tonalElevation = tonalElevation) {
        ModalBottomSheetContent(Modifier, title, 400f, !multiSelect, picked > 0, picked, u0.b1_2.of(tree), onSelect, shownNodes(tree.value), 0)
            .invoke(this, u0.q_2.wrap(currentComposer), 0)
    }
}

/** The rows of the sheet: each node, followed by the children of an open one. */
private fun shownNodes(nodes: List<ItemCandidate>): List<ItemCandidate> =
    nodes.flatMap { listOf(it) + if (it.expanded) shownNodes(it.children) else emptyList() }
