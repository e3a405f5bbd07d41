package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/** Report pieces the summary rows and export actions hand their modes to. */
object GoodsReceiptItemSerializer {
    /** The revenue total card: [SummaryRows]' "TOTAL PENDAPATAN" title card on the primary colour. */
    @Composable
    fun AmountContent(amount: Double) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AccentPalette.color01),
        ) { SummaryRows(amount, 3).Content() }
    }

    /** The report list with nothing to show. */
    @Composable
    fun EmptyContent() {
        Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            Text("Belum ada data", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
