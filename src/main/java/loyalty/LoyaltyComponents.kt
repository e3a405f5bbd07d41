package loyalty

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
import app.laundry.MembershipTier
import app.ui.screens2.DashboardSectionsLowered
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.text.NumberFormat
import java.util.Locale

/** The loyalty overview's pieces, as its lowered section calls them. */
object LoyaltyComponents {
    /** [points] with Indonesian thousands separators, e.g. 12500 as "12.500". */
    @JvmStatic
    fun formatPoints(points: Int): String = NumberFormat.getIntegerInstance(Locale.forLanguageTag("id-ID")).format(points)

    /** A tier's card: its name and member count, its point range, then one line per benefit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tierCard(tier: MembershipTier, range: String, benefits: List<String>, memberCount: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            Card((modifier ?: Modifier).fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Row(Modifier.fillMaxWidth()) {
                        Text(tier.label, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                        Text("$memberCount anggota", style = MaterialTheme.typography.bodySmall)
                    }
                    Text(range, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    benefits.forEach { Text("• $it", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
}

/** A loyalty account's metadata map as the JSON object the overview reads its lifetime points from (null values left out). */
val Map<String, JsonElement?>.jsonObject: JsonObject
    get() = JsonObject(entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
