package app.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.customer.LoyaltyOverviewState

/**
 * The loyalty overview's header card, lowered (state, composer, changed): the customer, the
 * current tier (none counts as bronze) and what the next tier still needs.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DashboardUi.LoyaltySummary(state: LoyaltyOverviewState, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(state.customer?.name ?: "-", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                val tier = state.loyaltyAccount?.currentTier?.toString()?.lowercase() ?: "bronze"
                Text("Tier: " + tier.replaceFirstChar { it.uppercaseChar() }, style = MaterialTheme.typography.bodyMedium)
                val next = state.nextTier()
                val points = state.pointsToNextTier()
                if (next != null && points != null) {
                    Text("Butuh $points poin lagi untuk $next", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The tier ladder with each tier's threshold, the given tier marked; lowered (tierName, composer, changed). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DashboardUi.TierCard(tierName: String, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val current = tierName.lowercase()
        val thresholds = LoyaltyOverviewState.tierThresholds()
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (tier in LoyaltyOverviewState.TIERS) {
                    val isCurrent = tier == current
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(tier.replaceFirstChar { it.uppercaseChar() },
                            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
                        Text("${thresholds[tier] ?: 0} poin",
                            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
