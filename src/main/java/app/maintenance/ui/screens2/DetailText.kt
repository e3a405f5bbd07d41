package app.maintenance.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import java.text.NumberFormat
import java.util.Locale

/** A whole number with Indonesian thousands separators: 10000 is "10.000". */
fun formatGroupedNumber(value: Int): String = NumberFormat.getIntegerInstance(Locale.forLanguageTag("id-ID")).format(value)

/** One usage cell of the equipment detail: the value and its unit over a label. */
@Composable
fun DetailText(value: String, unit: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("$value $unit", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}
