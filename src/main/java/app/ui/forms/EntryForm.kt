/*
 * Builds an entry form's read-only sections from one EntryFormState: a header, then carded
 * sections for the items, schedule, notes and total. Every card goes through the private
 * EntrySection wrapper, so they share width, padding and heading style, and blank fields show a
 * fallback text instead of an empty line.
 */
package app.ui.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.common.formatRupiah

/** What an entry form shows: its title and reference, the scheduled date, the notes and the total. */
data class EntryFormState(
    val title: String = "",
    val reference: String = "",
    val scheduledDate: String = "",
    val notes: String = "",
    val total: Double = 0.0,
)

@Composable
private fun EntrySection(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            // The content runs after the title inside the same column, so its rows share the 4 dp
            // spacing.
            content()
        }
    }
}

/** The entry's title and reference. */
@Composable
fun EntryHeaderSection(state: EntryFormState) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // ifBlank also treats a whitespace-only title as missing, so "  " shows "Entri baru".
        Text(state.title.ifBlank { "Entri baru" }, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        if (state.reference.isNotBlank()) {
            Text(state.reference, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The entry's lines, one row each, under their count. */
@Composable
fun EntryItemsSection(state: EntryFormState, entries: List<*>) {
    // state is not read here; the heading counts the entries, so three entries give "Item (3)".
    EntrySection("Item (${entries.size})") {
        // An empty list shows only this placeholder, because the loop below then draws nothing.
        if (entries.isEmpty()) {
            Text("Belum ada item", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        for (entry in entries) {
            // Each row comes from toString, so how an entry reads depends on its own class.
            Text(entry.toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The date the entry is scheduled for. */
@Composable
fun EntryScheduleSection(state: EntryFormState) {
    EntrySection("Jadwal") {
        Text(state.scheduledDate.ifBlank { "Belum dijadwalkan" }, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The entry's notes. */
@Composable
fun EntryNotesSection(state: EntryFormState) {
    EntrySection("Catatan") {
        Text(state.notes.ifBlank { "-" }, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The entry's total. */
@Composable
fun EntrySummarySection(state: EntryFormState) {
    EntrySection("Ringkasan") {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Total", style = MaterialTheme.typography.bodyMedium)
            // formatRupiah decides the shown text for the Double total, including the 0.0 default
            // of a new state.
            Text(formatRupiah(state.total), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
