/*
 * Draws a card of operating hours: a header, an open or closed status with a one-line summary of
 * the open days, a list of every day, and a disabled button. The summary and the list both rank
 * days by the same three-letter order. The list is sorted with ChainedComparator kind 0, and each
 * day is mapped to its Indonesian name. While loading, or when there are no entries, a message
 * takes the list's place.
 */
package app.outlet

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

@Composable
internal fun ColumnScope.HoursCardContent(
    isLoading: Boolean,
    hours: List<app.api.OperatingHoursDto>,
    onOpenDialog: () -> Unit,
    isOpen: Boolean,
    today: String
) {
    // Three-letter keys ranked with Monday first. The summary's min and max use this order, and so
    // does the comparator that sorts the full list.
    val order = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
    val dayMap = mapOf(
        "mon" to "Senin",
        "tue" to "Selasa",
        "wed" to "Rabu",
        "thu" to "Kamis",
        "fri" to "Jumat",
        "sat" to "Sabtu",
        "sun" to "Minggu"
    )

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = "JAM OPERASIONAL", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold, color = AccentPalette.color13)
        Spacer(modifier = Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(modifier = Modifier.size(32.dp).clip(CircleShape).background(AccentPalette.color03), contentAlignment = Alignment.Center) {
                Icon(imageVector = app.address.CategoryComponents.getAccessTimeIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = AccentPalette.color01)
            }

            Column {
                // Despite its name, this keeps only the entries not marked closed, in their given
                // order, and it drives the summary line.
                val sortedHours = hours.filter { !it.isClosed }
                // The status is hidden while loading or when no entries exist, even though isOpen
                // is passed in.
                if (!isLoading && hours.isNotEmpty()) {
                    Text(
                        text = if (isOpen) "Buka Sekarang" else "Tutup",
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = if (isOpen) AccentPalette.color04 else AccentPalette.color20
                    )
                }

                if (sortedHours.isNotEmpty()) {
                    // The times come from the first open entry only, so other days with different
                    // hours are not reflected in the summary.
                    val open = sortedHours.first().openTime ?: "-"
                    val close = sortedHours.first().closeTime ?: "-"
                    val names = sortedHours.map { it.day.lowercase().take(3) }
                    // Seven open entries read as the whole week. Otherwise the range spans the
                    // earliest to the latest open day: open mon, tue and fri gives Senin-Jumat,
                    // with gaps included.
                    val summary = if (names.size == 7) "Senin-Minggu" else {
                        val start = names.minBy { order.indexOf(it) }
                        val end = names.maxBy { order.indexOf(it) }
                        "${dayMap[start]}-${dayMap[end]}"
                    }
                    Text(text = "$open-$close ($summary)", style = MaterialTheme.typography.bodySmall, color = AccentPalette.color13)
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Loading takes precedence over empty: while isLoading is true the loading message shows
        // even if hours holds entries.
        when {
            isLoading -> Text(text = "Memuat jam operasional...", style = MaterialTheme.typography.bodySmall, color = AccentPalette.color13)
            hours.isEmpty() -> Text(text = "Belum ada jam operasional", style = MaterialTheme.typography.bodySmall, color = AccentPalette.color13)
            else -> {
                // Unlike the summary, closed entries are kept here and show as Tutup.
                val sorted = hours.sortedWith(ChainedComparator(order, 0))
                sorted.forEach { entry ->
                    val key = entry.day.lowercase()
                    // Accepts full English day names or three-letter keys in any case; anything
                    // else is shown as stored.
                    val name = when (key) {
                        "monday" -> "Senin"
                        "tuesday" -> "Selasa"
                        "wednesday" -> "Rabu"
                        "thursday" -> "Kamis"
                        "friday" -> "Jumat"
                        "saturday" -> "Sabtu"
                        "sunday" -> "Minggu"
                        "mon" -> "Senin"
                        "tue" -> "Selasa"
                        "wed" -> "Rabu"
                        "thu" -> "Kamis"
                        "fri" -> "Jumat"
                        "sat" -> "Sabtu"
                        "sun" -> "Minggu"
                        else -> entry.day
                    }
                    val value = if (entry.isClosed) "Tutup" else "${entry.openTime ?: "-"} - ${entry.closeTime ?: "-"}"
                    // Highlighting needs today to equal the lowercased day exactly, so today must
                    // use the same spelling, full or abbreviated, as the data.
                    TwoColumnRow(left = name, right = value, isHighlighted = key == today)
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // Because enabled is false, taps are ignored and onOpenDialog is not called from this
        // card.
        Button(
            onClick = onOpenDialog,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, AccentPalette.color01),
            enabled = false
        ) {
            Text(text = "Fitur edit sementara dinonaktifkan", color = AccentPalette.color01, fontWeight = FontWeight.Medium)
        }
    }
}
