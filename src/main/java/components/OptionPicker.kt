package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A sheet body that picks one of [options]: a title and description, one card per option
 * (labelled by [getLabel]; a tap reports it to [onSelected]), and a full-width apply button.
 */
@Composable
fun <T> OptionPicker(
    title: String,
    description: String,
    options: List<T>,
    selected: T,
    onSelected: (T) -> Unit,
    getLabel: (T) -> Any?,
    applyLabel: String,
    onApply: () -> Any?,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(
            text = description,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each option is a card holding the first commit's one-line label, in the accent colour while picked
        // (app.ui.screens.CardContentRenderer identity 1).
        options.forEach { option ->
            Card({ onSelected(option) }, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                app.ui.screens.CardContentRenderer(getLabel(option).toString(), 1, option == selected)(this, currentComposer, 0)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Button(onClick = { onApply() }, modifier = Modifier.fillMaxWidth()) { Text(applyLabel) }
    }
}
