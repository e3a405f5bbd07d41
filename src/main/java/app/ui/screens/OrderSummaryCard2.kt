package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.ColorPalette
import kotlin.math.abs

/**
 * caseIndex picks the layout: 0 is the header row, 1 the count section, 2 the centered bill total,
 * and any other value a member label. amount is an item count, a total or a member count,
 * depending on the case. Cases 0 and 1, which nothing in the tree constructs, stand in
 * [OrderSummaryCard2Rest] (here they show the member label).
 */
class OrderSummaryCard2(private val amount: Int, private val caseIndex: Int) {
    @Composable
    operator fun invoke(p1: Any?) {
        when (caseIndex) {
            2 -> {
                Column(
                    Modifier.fillMaxWidth()
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "Total Tagihan",
                        color = ColorPalette.TextSecondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(8.dp))
                    // Groups the digits in threes with dots, e.g. 1500000 -> 1.500.000.
                    val money = (if (amount < 0) "-" else "") + "Rp " +
                        abs(amount).toString().reversed().chunked(3).joinToString(".").reversed()
                    // Only abs(amount) is grouped, and the sign goes in front of the currency. For
                    // example, -1500000 shows as "-Rp 1.500.000" and 999 as "Rp 999".
                    Text(
                        money,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
            else -> {
                // Shown as a small padded label, e.g. 4 gives "4 anggota".
                val seats = "$amount anggota"
                Text(
                    seats,
                    Modifier.padding(8.dp, 4.dp),
                    color = ColorPalette.Primary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        return
    }
}
