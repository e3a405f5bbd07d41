/*
 * Lays out one calendar event as a card with a text column beside two icon buttons; the card's
 * click and the first icon both call onSelect, so either tap leads to the same selection.
 */
package app.outlet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One holiday or closure of the outlet's calendar: its title and dates; a tap or its edit icon selects it, its delete icon asks to delete it. */
@Composable
fun CalendarEventItem(event: CalendarEvent, onSelect: () -> Unit, onDelete: () -> Any?) {
    Card(onClick = onSelect, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the text column all width the icons leave, keeping both icons at
            // the row's end.
            Column(Modifier.weight(1f)) {
                Text(event.title, fontWeight = FontWeight.SemiBold)
                // With no end date only the start shows; otherwise start, an en dash, then the
                // end.
                Text(event.startDate + (event.endDate?.let { " – $it" } ?: ""), style = MaterialTheme.typography.bodySmall)
            }
            androidx.compose.material3.IconButton(onClick = onSelect) { ThirdComposableSlots.thirdSlot(androidx.compose.runtime.currentComposer, 0) }
            // The lambda wraps onDelete so its returned value is dropped and onClick gets a
            // Unit-returning function.
            androidx.compose.material3.IconButton(onClick = { onDelete() }) { ThirdComposableSlots.fourthSlot(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
