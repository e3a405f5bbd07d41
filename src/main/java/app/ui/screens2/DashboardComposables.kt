package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PieChart
import app.auth2.DelayedActionLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ButtonBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import app.task.ClampedFloat

/**
 * The splash: the app's name over a progress indicator. The first commit's DelayedActionLambda kind 0 runs
 * apply once after two seconds (the auth flow's choice between the intro and the automatic sign-in). tag, when given, is shown
 * under the name.
 */
@Composable
fun aboutScreen(apply: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, tag: String?) {
    LaunchedEffect(apply) {
        DelayedActionLambda(0, apply)()
    }
    Box(
        (modifier ?: Modifier).fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text(
                "Lumio",
                style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.primary,
            )
            if (tag != null) {
                Spacer(Modifier.height(8.dp))
                Text(tag, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Spacer(Modifier.height(32.dp))
            CircularProgressIndicator()
        }
    }
}

fun getChevronRightIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Filled.ChevronRight

fun getPieChartIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Filled.PieChart

/** A chip that toggles [label] on and off. */
@androidx.compose.runtime.Composable
fun toggleChip(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)

/** A metric's card: its value large over its [label]. */
@androidx.compose.runtime.Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun metricCard(label: String, value: String, modifier: androidx.compose.ui.Modifier) {
    val restart = RestartGroups.start(currentComposer, ButtonBlock(label, value, modifier, 0, 1))
    app.navigation2.ServiceSummaryChip(label, value, modifier)
    RestartGroups.end(currentComposer, restart)
}

/** A statistic's card: its value large over its [label]. */
@androidx.compose.runtime.Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun statCard(label: String, value: String, modifier: androidx.compose.ui.Modifier) {
    val restart = RestartGroups.start(currentComposer, ButtonBlock(label, value, modifier, 0, 2))
    app.navigation2.ServiceSummaryChip(label, value, modifier)
    RestartGroups.end(currentComposer, restart)
}

/** The equipment of one type: the type's name and how many of its units are active, lowered; its restart is the first commit's [app.maintenance.ui.ActionLambda] 0. */
@Suppress("UNCHECKED_CAST")
fun orderProgressHeader(model: app.laundry.ApplianceType, items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val units = items.filterIsInstance<app.model.ProviderEquipment>().filter { it.equipmentType == model }
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            Text(app.maintenance.ui.EquipmentLabels.typeLabel(model), Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text("${units.count { it.status is app.laundry.ActiveStatus2 }}/${units.size} aktif", style = MaterialTheme.typography.labelMedium)
        }
    }
    RestartGroups.group((composer as? u0.q_2)?.real ?: composer, app.maintenance.ui.ActionLambda(model, items, changed, 0), body)
}

/** The capacity card of one equipment type (ActionLambda's other kind): its units, the active ones and their share, and its capacity in kg ([app.maintenance.ui.BatchSummaryCard]), lowered; its restart is [app.maintenance.ui.ActionLambda] 1. */
@Suppress("UNCHECKED_CAST")
fun capacitySummary(model: app.laundry.ApplianceType, items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val units = items.filterIsInstance<app.model.ProviderEquipment>().filter { it.equipmentType == model }
    val active = units.count { it.status is app.laundry.ActiveStatus2 }
    val card = app.maintenance.ui.EquipmentCapacityCard(model, units.size, active, if (units.isEmpty()) 0f else active.toFloat() / units.size)
    // The first commit's batch summary under it: the type's capacity in kg, the active machines' share.
    val totalKg = units.sumOf { it.capacityKg ?: 0.0 }
    val availableKg = units.filter { it.status is app.laundry.ActiveStatus2 }.sumOf { it.capacityKg ?: 0.0 }
    val summary = app.maintenance.ui.BatchSummaryCard("Kapasitas ${app.maintenance.ui.EquipmentLabels.typeLabel(model)}", totalKg, units, availableKg, active,
        if (totalKg > 0) (availableKg / totalKg).toFloat() else 0f)
    val body: @Composable () -> Unit = { androidx.compose.material3.Card(Modifier.fillMaxWidth()) { card(this); summary(this) } }
    RestartGroups.group((composer as? u0.q_2)?.real ?: composer, app.maintenance.ui.ActionLambda(model, items, changed, 1), body)
}

/** The segment dashboard's customer counts (total, active this month, VIP), lowered as [app.customer.ui.IndexedAction] 0 restarts it. */
fun customerStatsSection(state: app.customer.SegmentDashboardState, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) { SegmentSummary(state) }

/** The customers per loyalty tier, lowered as [app.customer.ui.IndexedAction] 1 restarts it. */
fun loyaltyTierSection(state: app.customer.SegmentDashboardState, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) { TierBreakdown(state) }

/**
 * A labelled bar: [label] with its [count] over a bar filled to [fraction] (0..1) in the packed
 * [color]; a tap runs [onClick].
 */
@Composable
fun progressBar(label: String, count: Int, fraction: Float, color: Long, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            Text(count.toString(), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
        }
        @Suppress("UNCHECKED_CAST")
        LinearProgressIndicator(progress = ClampedFloat(fraction, 0) as () -> Float, modifier = Modifier.fillMaxWidth(), color = Color(color.toULong()))
    }
}

/** A chart-of-accounts row: indented by level, code, name and balance; a header shows whether it is expanded. Lowered; its restart is the first commit's accounts.ActionLambda 0. */
fun accountRow(node: accounts.AccountNode, expanded: Boolean, hasChildren: Boolean, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    RestartGroups.group((composer as? u0.q_2)?.real ?: composer, accounts.ActionLambda(node, expanded, hasChildren, onClick, changed, 0)) {
        androidx.compose.material3.Card(
            Modifier.fillMaxWidth().padding(start = (16 * (node.level - 1).coerceAtLeast(0)).dp).clickable { onClick.invoke() }
        ) {
            androidx.compose.foundation.layout.Row(Modifier.padding(12.dp)) {
                if (node.isHeader && hasChildren) androidx.compose.material3.Text(if (expanded) "▾ " else "▸ ")
                androidx.compose.material3.Text("${node.number}  ${node.name}", Modifier.weight(1f))
                androidx.compose.material3.Text(receipt.CurrencyFormatter.formatRupiahDouble(node.balance))
            }
        }
    }

/** A row with a check box, a label and an amount; a tap runs [onClick]. Lowered (accounts.LabeledActionLambda). */
fun statusRow(label: String, amount: Double, checked: Boolean, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, changed) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 4.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Checkbox(checked, { onClick.invoke() })
            androidx.compose.material3.Text(label, Modifier.weight(1f))
            androidx.compose.material3.Text(receipt.CurrencyFormatter.formatRupiahDouble(amount))
        }
    }

/** A bottom bar of two tabs: the first runs [onHome], the second [onOrders] (SearchQueryIntent's last kind). */
@Composable
fun bottomBarTabs(onHome: () -> Unit, onOrders: () -> Unit) {
    NavigationBar {
        NavigationBarItem(false, onHome, { Icon(Icons.Filled.Home, null) }, label = { Text("Beranda") })
        NavigationBarItem(false, onOrders, { Icon(Icons.Filled.List, null) }, label = { Text("Pesanan") })
    }
}

/** The dashboard's profile header: the person icon and "Profil Saya"; a tap runs [onClick] (opens the profile). */
@Composable
fun ProfileHeader(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Icon(AppIcons.personIcon(), null)
        Text("Profil Saya", Modifier.padding(start = 8.dp), fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The operator's home dashboard ([app.dashboard.HomeDashboard] with the queue and the current task) in
 * [modifier], lowered as ScreenContentLambda restarts it; the arguments as [AppScreens2.ScreenContent]'s.
 */
@Suppress("UNCHECKED_CAST")
fun operatorDashboard(modifier: app.dashboard.q_2, onBack: Function0<*>, onNewOrder: Function0<*>, onChange: Function1<*, *>,
    content: Function1<*, *>, onOpenOrder: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Box(modifier) { app.dashboard.HomeDashboard(true, { onNewOrder() }, onOpenOrder as (String) -> Unit) }
    }
