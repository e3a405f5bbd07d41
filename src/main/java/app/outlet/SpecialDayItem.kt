package app.outlet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.api.CalendarEventDto
import app.compose.theme.AppColors as AccentPalette

/**
 * One row of the outlet card's calendar panel: the event's title (its type when it has none) and
 * date range on the left; on the right "Tutup" for a closed day, else its opening hours.
 */
@Composable
fun SpecialDayItem(event: CalendarEventDto) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                event.title ?: event.eventType,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                color = AccentPalette.color12
            )
            val dates = listOfNotNull(event.date, event.dateEnd?.takeIf { it != event.date }).joinToString(" - ")
            if (dates.isNotEmpty()) {
                Text(dates, style = MaterialTheme.typography.bodySmall, color = AccentPalette.color13)
            }
        }
        val hours = if (event.isClosed) "Tutup" else listOfNotNull(event.openTime, event.closeTime).joinToString(" - ")
        Text(
            hours,
            style = MaterialTheme.typography.labelMedium,
            color = if (event.isClosed) AccentPalette.color08 else AccentPalette.color01
        )
    }
}
