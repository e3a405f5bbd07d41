package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import receipt.CurrencyFormatter

/**
 * One payment method's share: its label and amount, then a bar filled to [percent] of the total.
 * [colorIndex] picks the bar's colour from the theme's primary, secondary and tertiary.
 */
@Composable
fun PaymentProgressRow(amount: Double, percent: Int, colorIndex: Int, label: String) {
    val colors = MaterialTheme.colorScheme
    val barColor = listOf(colors.primary, colors.secondary, colors.tertiary)[Math.floorMod(colorIndex, 3)]
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text("${CurrencyFormatter.formatRupiahDouble(amount)} ($percent%)", style = MaterialTheme.typography.bodyMedium)
        }
        LinearProgressIndicator(progress = { percent.coerceIn(0, 100) / 100f }, modifier = Modifier.fillMaxWidth(), color = barColor)
    }
}
