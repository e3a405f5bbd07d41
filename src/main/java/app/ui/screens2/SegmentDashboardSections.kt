package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import app.customer.SegmentDashboardState
import app.laundry.ApplianceType
import app.maintenance.ui.AttentionItem
import app.customer.ui.CustomerCardUi
import app.customer.ui.IndexedAction

/**
 * The customer segment dashboard's fixed rows, as the lowered list items call them (state, then the
 * caller's composer and changed bits): the summary above the segments and the loyalty tiers below.
 */
object DashboardComposables {
    /** The operator's queue heading, count and current task (DashboardSections.kt), lowered. */
    @JvmStatic
    fun queueHeader(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { QueueHeader() }

    @JvmStatic
    fun queueStatsSection(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { QueueStatsSection() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentTaskSection(onComplete: Function0<*>, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { CurrentTaskSection(onComplete as () -> Unit) }

    /** Total customers, those active this month and the VIPs: the first commit's [IndexedAction] 0 ([customerStatsSection]). */
    @JvmStatic
    fun segmentSummary(state: SegmentDashboardState, composer: Composer, changed: Int) {
        IndexedAction(state, changed, 0).invoke(u0.q_2.wrap(composer), changed)
    }

    /** The customers per loyalty tier, in the tiers' order (bronze to platinum): [IndexedAction] 1 ([loyaltyTierSection]). */
    @JvmStatic
    fun segmentBreakdown(state: SegmentDashboardState, composer: Composer, changed: Int) {
        IndexedAction(state, changed, 1).invoke(u0.q_2.wrap(composer), changed)
    }

    /** The capacity card of a machine type ([capacitySummary]) in the equipment capacity view. */
    @JvmStatic
    fun machineCapacitySection(type: ApplianceType, equipment: List<*>, composer: Composer, changed: Int) =
        capacitySummary(type, equipment, composer, changed)

    /** A support equipment type's row: its name and active units ([orderProgressHeader]). */
    @JvmStatic
    fun supportEquipmentSection(type: ApplianceType, equipment: List<*>, composer: Composer, changed: Int) =
        orderProgressHeader(type, equipment, composer, changed)

    /** The machines that need attention (maintenance, broken, maintenance due or overdue), one row each. */
    @JvmStatic
    fun attentionSection(items: List<AttentionItem>, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) { AttentionSection(items) }
}

@Composable
private fun AttentionSection(items: List<AttentionItem>) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("PERLU PERHATIAN", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
            items.forEach { item ->
                Row(Modifier.fillMaxWidth()) {
                    Text(item.emoji, Modifier.padding(end = 8.dp))
                    Column(Modifier.weight(1f)) {
                        Text(item.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
                        Text(item.statusLabel, style = MaterialTheme.typography.bodySmall)
                        Text(item.detail, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}

@Composable
internal fun SegmentSummary(state: SegmentDashboardState) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        SummaryTile("Total Pelanggan", state.totalCustomers)
        SummaryTile("Aktif Bulan Ini", state.activeThisMonth)
        SummaryTile("VIP", state.vipCount)
    }
}

@Composable
private fun RowScope.SummaryTile(label: String, value: Int) {
    Card(Modifier.weight(1f)) {
        Column(Modifier.padding(12.dp)) {
            Text(value.toString(), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
internal fun TierBreakdown(state: SegmentDashboardState) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Tier Loyalitas", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        // A tier the server counts but the labels don't name is shown under its code.
        val named = CustomerCardUi.tierLabels.mapNotNull { (code, label) -> code?.let { it to label } }
        val codes = named.map { it.first } + (state.tierCounts.keys - named.map { it.first }.toSet())
        codes.forEach { code ->
            Row(Modifier.fillMaxWidth()) {
                Text(named.firstOrNull { it.first == code }?.second ?: code, Modifier.weight(1f))
                Text((state.tierCounts[code] ?: 0).toString(), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
