/*
 * Draws a customer's stat figures, status flags and notes, and formats rupiah amounts. Each
 * drawing function takes the caller's composer but never reads its changed value, because the
 * private run passes 0 instead. formatRupiah groups digits using the default locale and then turns
 * commas into dots. For example, 1250000.0 becomes "1,250,000" under a comma-grouping locale,
 * which gives "Rp 1.250.000".
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.CustomerDto

/** The sections of a customer's profile cards, lowered (the caller's composer and changed bits last). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CustomerSections {
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** "Rp 1.250.000": the amount without decimals, dots between thousands. */
    @JvmStatic
    fun formatRupiah(amount: Double): String = "Rp " + "%,.0f".format(amount).replace(',', '.')

    /** A figure over its label, centred. */
    @JvmStatic
    fun statItem(value: String, label: String, composer: Composer, changed: Int) = run(composer) {
        // The figure and its label are centred on each other within the column's own width.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The customer's status flags (VIP, flagged, blacklisted) with their reasons. */
    @JvmStatic
    fun controlsSection(customer: CustomerDto, composer: Composer, changed: Int) = run(composer) {
        // The title and each flag line are spaced 4dp apart.
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("STATUS", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
            // A flag that is off shows "Tidak". A flag that is on shows its reason, or "Ya" when
            // the reason is null. For example, a blacklisted customer with no blacklistReason
            // shows "Daftar Hitam" beside "Ya".
            listOf(
                "VIP" to (if (customer.isVip) "Ya" else "Tidak"),
                "Ditandai" to (if (customer.isFlagged) customer.flagReason ?: "Ya" else "Tidak"),
                "Daftar Hitam" to (if (customer.isBlacklisted) customer.blacklistReason ?: "Ya" else "Tidak"),
            ).forEach { (label, value) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) { Text(label); Text(value) }
            }
        }
    }

    /** The customer's notes, or "Belum ada catatan". */
    @JvmStatic
    fun notesSection(customer: CustomerDto, composer: Composer, changed: Int) = run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("CATATAN", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
            // Null, empty and whitespace-only notes all fall back to the placeholder text.
            Text(customer.notes?.takeIf { it.isNotBlank() } ?: "Belum ada catatan", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
