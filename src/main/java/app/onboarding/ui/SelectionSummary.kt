package app.onboarding.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.selection.BulkSelectionViewModel

/**
 * The bulk-selection summary's action (R8-merged lambda, [kind] 7): leaves selection mode, that
 * is, clears the view model's selection and sets [selectionMode] to false.
 */
@Suppress("UNCHECKED_CAST")
class SelectionSummaryAction(
    private val kind: Int,
    private val viewModel: BulkSelectionViewModel,
    private val selectionMode: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearSelection()
        (selectionMode as MutableState<Any?>).value = false
    }
}

/**
 * A bar over a bulk selection: how many of the listed items are picked, how many of the group's
 * items are shown, and the action that ends the selection.
 */
@Composable
fun SelectionSummaryBar(totalCount: Int, shownCount: Int, selectedCount: Int, itemCount: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("$selectedCount dari $itemCount dipilih", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(
                "Menampilkan $shownCount dari $totalCount",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        TextButton(onClick = onClick) { Text("Batal") }
    }
}
