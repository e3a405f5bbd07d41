/*
 * The search field writes into searchQuery and raises onSearchChange, and each recomposition
 * filters items by the current query. A tapped row is stored in selectedId and passed to
 * onItemClick, and the row whose text equals that value is drawn bold with edit and delete
 * buttons. Deleting opens a confirmation dialog through isDialogOpen. Every flag except
 * isDialogOpen is only ever set to true here, never cleared.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The list under OutletActionBarLambda's refresh box: a search field over the rows that contain the
 * query. A tapped row becomes the selection and goes to [onItemClick]; the selected row offers
 * Ubah and Hapus, and Hapus asks in a dialog first. Each button raises its flag for the screen.
 */
@Composable
fun OutletListContent(
    items: List<String>,
    onItemClick: (String?) -> Unit,
    selectedId: MutableState<String?>,
    onEditClick: MutableState<Boolean>,
    onDeleteClick: MutableState<Boolean>,
    onCancelClick: MutableState<Boolean>,
    onConfirmClick: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    onSearchChange: MutableState<Boolean>,
    isDialogOpen: MutableState<Boolean>,
    onRefresh: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it; onSearchChange.value = true },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text("Search...") },
            singleLine = true,
        )
        // Matching ignores case and an empty query keeps every item; for example, the query "ba"
        // keeps "Bandung" and "Cabang".
        val shown = items.filter { it.contains(searchQuery.value, ignoreCase = true) }
        // This also happens when items itself is empty, so an empty list shows a reload button
        // that raises onRefresh.
        if (shown.isEmpty()) {
            TextButton(onClick = { onRefresh.value = true }, modifier = Modifier.padding(16.dp)) { Text("Muat ulang") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are not keyed, so two equal strings both compare equal to selectedId and both
            // show as selected.
            items(shown) { item ->
                val selected = selectedId.value == item
                // Tapping the already selected row keeps it selected and calls onItemClick again.
                Column(Modifier.fillMaxWidth().clickable { selectedId.value = item; onItemClick(item) }.padding(16.dp)) {
                    Text(item, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    if (selected) {
                        Row {
                            TextButton(onClick = { onEditClick.value = true }) { Text("Ubah") }
                            // Delete raises onDeleteClick and opens the dialog in one step; the
                            // actual removal waits for onConfirmClick.
                            TextButton(onClick = { onDeleteClick.value = true; isDialogOpen.value = true }) { Text("Hapus") }
                        }
                    }
                }
            }
        }
    }
    // The dialog sits outside the Column, so it stays open even if a later query filters the
    // selected row out; its text shows an empty name when selectedId is null.
    if (isDialogOpen.value) {
        // A back press or a tap outside counts as cancel, the same as the Batal button.
        AlertDialog(
            onDismissRequest = { onCancelClick.value = true; isDialogOpen.value = false },
            confirmButton = { TextButton(onClick = { onConfirmClick.value = true; isDialogOpen.value = false }) { Text("Hapus") } },
            dismissButton = { TextButton(onClick = { onCancelClick.value = true; isDialogOpen.value = false }) { Text("Batal") } },
            text = { Text("Hapus ${selectedId.value.orEmpty()}?") },
        )
    }
}
