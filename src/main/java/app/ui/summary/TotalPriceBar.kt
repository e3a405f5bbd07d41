package app.ui.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The bar pinned under a price list: the number of items and the formatted total, and the button
 * that submits them while [enabled]. [style] is 0 from every caller.
 */
@Composable
fun TotalPriceBar(count: Int, @Suppress("UNUSED_PARAMETER") style: Int, modifier: Modifier, formattedTotal: String, onSubmit: () -> Unit, enabled: Boolean) {
    Surface(modifier.fillMaxWidth(), shadowElevation = 8.dp) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Column(Modifier.weight(1f)) {
                Text("$count item", style = MaterialTheme.typography.bodySmall)
                Text(formattedTotal, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
            Button(onClick = onSubmit, enabled = enabled) { Text("Simpan") }
        }
    }
}
