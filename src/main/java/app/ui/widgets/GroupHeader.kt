/*
 * Draws the header row of a collapsible group, with the title, the group's total formatted as
 * rupiah, and an up or down arrow. The whole full-width row is clickable and runs onToggle. The
 * caller owns the expanded state and this row only reflects it.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import receipt.CurrencyFormatter

/** A group's header row: its [title], its [total] in rupiah and an arrow for [expanded]; a tap runs [onToggle]. */
@Composable
fun GroupHeader(title: String, total: Double, expanded: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the total and icon leave, which pushes those
        // two to the row's end.
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        Text(CurrencyFormatter.formatRupiahDouble(total), style = MaterialTheme.typography.bodyMedium)
        // The arrow points up while expanded and down while collapsed; a null contentDescription
        // keeps accessibility services from announcing it separately.
        Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}
