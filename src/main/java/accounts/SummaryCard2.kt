/*
 * Draws tinted summary cards that show a label and an amount formatted as rupiah. SummaryCard2
 * puts the label, a fixed dashboard icon and a short bold text in a row, with the amount on the
 * right. SummaryMarginCard stacks the label over an optional margin percentage, with a larger bold
 * amount on the right. Each card is tinted by the colour it is given.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notifications.DashboardUi
import app.notifications.summaryIcon
import receipt.CurrencyFormatter

// ---- Composable: Summary card ----------------------------
@Composable
private fun SummaryCard2(
    label: String,
    value: Double,
    color: Color,
    icon: String
) {
    // The container is the given colour at 7% alpha, so the text, drawn in the full colour, stays
    // readable on a faint tint of itself.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = AppShapes.medium,
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.07f)),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // SpaceBetween pushes the label group to the start and the amount to the far end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label, fontSize = 12.sp, color = color)
                Spacer(Modifier.width(8.dp))
                // The icon always comes from DashboardUi.summaryIcon(), whatever the arguments,
                // and has no content description, so screen readers skip it.
                Icon(DashboardUi.summaryIcon(), null, Modifier.size(20.dp), tint = color)
                Spacer(Modifier.width(8.dp))
                // The icon parameter is shown as bold text after the icon, not as an image.
                Text(icon, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = color)
            }
            // The raw Double is passed to formatRupiahDouble, so any rounding or sign handling
            // happens there.
            Text(CurrencyFormatter.formatRupiahDouble(value), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold, color = color)
        }
    }
}

// ---- Composable: Summary card with optional margin ----------------------------
@Composable
internal fun SummaryMarginCard(
    label: String,
    value: Double,
    color: Color,
    margin: Double?
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = AppShapes.medium,
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.07f)),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // This card uses 16dp padding on every side, taller than SummaryCard2's 12dp vertical
        // padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(label, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, color = color)
                // When margin is null the column holds only the label.
                if (margin != null) {
                    // The margin is printed as given with one decimal and a "%" suffix, without
                    // scaling, so 25.0 shows "Margin: 25.0%" and 0.25 shows "Margin: 0.3%".
                    // String.format uses the default locale, which may change the decimal
                    // separator.
                    Text("Margin: " + String.format("%.1f", margin) + "%", style = MaterialTheme.typography.labelSmall, color = color.copy(alpha = 0.7f))
                }
            }
            // The amount uses titleMedium bold here, larger than the bodyMedium amount in
            // SummaryCard2.
            Text(CurrencyFormatter.formatRupiahDouble(value), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = color)
        }
    }
}
