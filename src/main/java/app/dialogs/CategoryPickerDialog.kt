package app.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ServiceTypeTemplate
import app.navigation2.TreeView
import app.navigation2.buildTree

/**
 * "Select Category" (the services step's, the duplicate screen's): the service types as a tree (by parent), each with a tick;
 * Apply hands the ticked ids on.
 */
@Composable
fun CategoryPickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit,
    available: List<ServiceTypeTemplate>,
    selected: Set<String>,
) {
    // The ticks start from the step's selection once it is known (the first commit's SelectionSaveCoroutine).
    val seeded = remember { mutableStateOf<Set<String>?>(null) }
    LaunchedEffect(selected) { app.catalog.SelectionSaveCoroutine(selected, seeded, 0).invoke(this) }
    val ids = available.map { it.id }.toSet()
    // Types whose parent isn't among them stand at the top.
    val byParent = LinkedHashMap<String, List<Any?>>(available.groupBy { t -> t.parentId?.takeIf { it in ids } ?: "" })
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Select Category") },
        text = {
            TreeView(buildTree(byParent, { (it as ServiceTypeTemplate).id }, ""), Modifier.fillMaxWidth().heightIn(max = 420.dp).verticalScroll(rememberScrollState())) { node, _ ->
                val type = node.data as ServiceTypeTemplate
                val ticked = seeded.value.orEmpty()
                Checkbox(type.id in ticked, { on -> seeded.value = if (on) ticked + type.id else ticked - type.id })
                Text(type.name)
            }
        },
        confirmButton = { TextButton({ onConfirm(seeded.value.orEmpty()) }) { Text("Apply") } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
    )
}
