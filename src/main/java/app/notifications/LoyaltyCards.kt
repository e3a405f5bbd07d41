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
import app.laundry.BronzeTier
import app.ui.screens.ScreenContentLambda2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The loyalty overview's header card, lowered (state, composer, changed): the first commit's tier
 * card (ScreenContentLambda2 scene 20: tier badge, balance, lifetime points, the tiers, what the next
 * one still needs) for the customer's account; no account counts as bronze.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DashboardUi.LoyaltySummary(state: LoyaltyOverviewState, composer: Composer, changed: Int) {
    val tier = state.loyaltyAccount?.currentTier ?: BronzeTier.INSTANCE
    val body: @Composable () -> Unit = {
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            val card = remember(state) { ScreenContentLambda2(20, tier.toString(), tier.label, state, state.loyaltyAccount) }
            card(this, currentComposer, 0)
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
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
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
