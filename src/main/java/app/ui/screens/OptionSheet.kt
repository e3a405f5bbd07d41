@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors
import app.navigation2.hideSheet
import kotlinx.coroutines.CoroutineScope

/**
 * A bottom sheet's body for picking one option: title, subtitle, one row a option (a click picks
 * it through [onSelect]) and the confirm button.
 */
@Composable
fun OptionSheet(
    title: String,
    subtitle: String,
    options: List<*>,
    selected: Any?,
    onSelect: (Any?) -> Any?,
    optionLabel: (Any?) -> String,
    confirmText: String,
    onConfirm: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = AppColors.muted, style = MaterialTheme.typography.bodySmall)
        for (option in options) {
            Row(Modifier.fillMaxWidth().clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = option == selected, onClick = { onSelect(option) })
                Text(optionLabel(option))
            }
        }
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(confirmText) }
    }
}

/** An option's label in [OptionSheet]: kind 9, the order sort option, by its name. */
class SortOptionLabel(private val kind: Int) : (Any?) -> String {
    override fun invoke(option: Any?): String = (option as Enum<*>).name
}

/** A sheet's confirm (kind 1): hides the sheet, then marks it gone in [visible]. */
fun SheetConfirmAction(scope: CoroutineScope, sheetState: SheetState, visible: MutableState<Boolean>, kind: Int): () -> Unit =
    { hideSheet(scope, { visible.value = false }, sheetState) }
