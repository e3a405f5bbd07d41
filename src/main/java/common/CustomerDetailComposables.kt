/*
 * Draws a customer detail screen's profile card and its stats row. Each is a lowered function that
 * takes the caller's composer and changed flags and passes both on to
 * DashboardSectionsLowered.run. The profile card reads a CustomerDto. The stats row reads
 * CustomerDetailStats and formats the amount spent with CustomerSections.formatRupiah.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.CustomerDto
import app.customer.CustomerDetailStats
import app.ui.screens2.DashboardSectionsLowered

/** The customer detail screen's profile card and stats section, as its lowered sections call them. */
object CustomerDetailComposables {
    /** The customer's name, phone and loyalty tier. */
    @JvmStatic
    fun customerProfileCard(customer: CustomerDto, composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
        // The card fills the width with 16dp padding outside, and the column inside adds another
        // 16dp.
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(customer.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(customer.phone)
                // Only the first character is upper-cased, so "gold" shows as "Gold" and an empty
                // tier stays empty.
                Text(customer.loyaltyTier.replaceFirstChar { it.uppercase() }, color = MaterialTheme.colorScheme.primary)
            }
        }
    }

    /** The customer's orders, total spent and loyalty points in a row. */
    @JvmStatic
    fun customerStatsSection(stats: CustomerDetailStats, composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // The three label and value pairs keep a fixed order (orders, total, points), and
            // SpaceBetween spreads them across the row.
            listOf("Pesanan" to stats.totalOrders.toString(), "Total" to CustomerSections.formatRupiah(stats.totalSpent), "Poin" to stats.loyaltyPoints.toString())
                .forEach { (label, value) ->
                    Column {
                        // Each figure sits bold above its label.
                        Text(value, fontWeight = FontWeight.Bold)
                        Text(label, style = MaterialTheme.typography.bodySmall)
                    }
                }
        }
    }
}
