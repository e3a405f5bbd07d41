@file:JvmName("ComposeScreensKt2")

package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.StockAdjustmentItem
import app.stock.qty
import app.ui.components.LabelValueRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.IndexedStateAction
import androidx.compose.runtime.ExplicitGroupsComposable

/** A stock take's detail, loaded by [adjustmentId], with back and edit. */
@Composable
fun adjustmentDetailScreen(adjustmentId: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) =
    app.form.AdjustmentDetail(adjustmentId, onBack, onEdit, modifier)

// More icons the screens and the navigation read by getter.

fun getLocalShippingIcon(): ImageVector = Icons.Filled.LocalShipping

fun getPersonIcon(): ImageVector = Icons.Filled.Person

fun getNotificationsIcon(): ImageVector = Icons.Filled.Notifications

fun visibilityIcon(): ImageVector = Icons.Filled.Visibility

/** One inventory transaction ([transactionRow]) in [unit]. Lowered. */
@Suppress("UNUSED_PARAMETER")
fun TransactionRow(transaction: app.model.ProviderInventoryTransaction, unit: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) { transactionRow(transaction, unit) }

/** An inventory item's usage figure: its label and value on one line. Lowered. */
@Suppress("UNUSED_PARAMETER")
fun UsageRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) { LabelValueRow(label, value) }

/** A filter chip, chosen while [selected]. */
@androidx.compose.runtime.Composable
fun filterChip(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)
/** A label and its value on one line of a detail (its restart lambda: app.report.ComposableCallback kind 3). */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun labelValueRow(label: String, value: String?) {
    val restart = RestartGroups.start(currentComposer, app.report.ComposableCallback(label, 0, 3, value))
    LabelValueRow(label, value ?: "-")
    RestartGroups.end(currentComposer, restart)
}

/**
 * One counted item of a stock take: the product ([productName], its id when null), its system and
 * counted quantities, the variance and its reason (red when short); while [editable], a tap runs
 * [onClick] (the count entry).
 */
@Composable
fun varianceItemRow(item: StockAdjustmentItem, productName: String?, editable: Boolean, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(enabled = editable, onClick = onClick)) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text((productName ?: item.productId) + (item.batchNumber?.let { " · $it" } ?: ""), fontWeight = FontWeight.SemiBold)
            LabelValueRow("Sistem", "${qty(item.systemQuantity)} ${item.uom}")
            LabelValueRow("Dihitung", "${qty(item.countedQuantity)} ${item.uom}")
            val variance = item.varianceQuantity
            LabelValueRow("Selisih", (if (variance > 0) "+" else "") + qty(variance))
            val reason = item.varianceReason
            if (variance != 0.0 && reason != null) Text(reason, style = MaterialTheme.typography.bodySmall,
                color = if (variance < 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A section card titled [title] over the caller's [content]. */
@Composable
fun sectionCard(title: String, content: c1.q_2) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            content.invoke(currentComposer, 0)
        }
    }
}

/** The journals' summary, one journal a line. */
@androidx.compose.runtime.Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun journalSummarySection(items: List<*>) {
    val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 9, items))
    androidx.compose.foundation.layout.Column { items.forEach { androidx.compose.material3.Text(it.toString()) } }
    RestartGroups.end(currentComposer, restart)
}

/** A stock take's variances, one item a line. */
@androidx.compose.runtime.Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun varianceSummarySection(items: List<*>) {
    val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 10, items))
    androidx.compose.foundation.layout.Column { items.forEach { androidx.compose.material3.Text(it.toString()) } }
    RestartGroups.end(currentComposer, restart)
}

/** The equipment's status change (Ubah Status) in a dialog; its save hands the status, the notes and the flag on. */
@androidx.compose.runtime.Composable
fun equipmentEditDialog(
    equipment: app.model.ProviderEquipment, saving: Boolean, onDismiss: () -> Unit,
    onConfirm: (app.laundry.DeviceStatus, String, Boolean) -> Unit,
) {
    val status = androidx.compose.runtime.remember(equipment.id) { androidx.compose.runtime.mutableStateOf(equipment.status) }
    val reason = androidx.compose.runtime.remember(equipment.id) { androidx.compose.runtime.mutableStateOf("") }
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        androidx.compose.material3.Surface(shape = androidx.compose.material3.MaterialTheme.shapes.large) {
            Column {
                app.maintenance.ui.StatusChangeSheet(equipment, app.maintenance.ui.EquipmentLabels.statusList, true, saving, onConfirm,
                    status.value != equipment.status, status, reason)(this)
            }
        }
    }
}

/** A stock take's items: each item's variance row with its note; a tapped row is handed on while [editable]. */
@androidx.compose.runtime.Composable
fun itemOpnameSection(items: List<*>, notes: Map<*, *>, editable: Boolean, onClick: (Any?) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.filterIsInstance<StockAdjustmentItem>().forEach { item ->
            varianceItemRow(item, notes[item.id] as String?, editable) { onClick(item) }
        }
    }
}

/**
 * An inventory item's stock adjustment (Penyesuaian Stok) in a dialog: the movement type, the amount
 * and the note; Simpan hands type, amount, note and notes on ([app.inventory.screen.StockSubmitAction]), Batal dismisses.
 */
@androidx.compose.runtime.Composable
fun itemAdjustmentDialog(
    item: app.model.ProviderInventory, saving: Boolean, onDismiss: () -> Unit,
    onSave: (app.laundry.StockMovementType2, Double, String?, String?) -> Unit,
) {
    val types = listOf<app.laundry.StockMovementType2>(
        app.laundry.InMovementType.INSTANCE, app.laundry.OutMovementType.INSTANCE,
        app.laundry.ReturnMovementType.INSTANCE, app.laundry.WasteMovementType.INSTANCE,
    )
    val type = androidx.compose.runtime.remember(item.id) { androidx.compose.runtime.mutableStateOf(types.first()) }
    val amount = androidx.compose.runtime.remember(item.id) { androidx.compose.runtime.mutableStateOf("") }
    val reason = androidx.compose.runtime.remember(item.id) { androidx.compose.runtime.mutableStateOf("") }
    val notes = androidx.compose.runtime.remember(item.id) { androidx.compose.runtime.mutableStateOf("") }
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Penyesuaian Stok · ${item.itemName}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                app.stock.FilterChips(types, type.value, app.inventory.screen.InventoryLabels::movementLabel, all = false) { if (it != null) type.value = it }
                app.stock.FormField("Jumlah", amount, number = true)
                app.stock.FormField("Keterangan", reason)
            }
        },
        confirmButton = {
            androidx.compose.material3.TextButton(
                enabled = !saving && (amount.value.toDoubleOrNull() ?: 0.0) > 0,
                // The first commit's submit: type and amount as typed, a blank note handed on as null.
                onClick = { app.inventory.screen.StockSubmitAction(onSave, type.value, amount.value.toDouble(), u0.b1_2.of(reason), u0.b1_2.of(notes)).invoke() },
            ) { Text("Simpan") }
        },
        dismissButton = {
            androidx.compose.material3.TextButton(onClick = onDismiss) {
                app.inventory.screen.DialogLambdas.dialogLambda.invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        },
    )
}
/** The address type chips (Rumah, Kantor, Lainnya: the API's home, work, other), [selected] marked; a pick goes to [onSelect]. */
@Composable
fun addressTypeSelector(selected: String, onSelect: (String) -> Unit) {
    androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf("home" to "Rumah", "work" to "Kantor", "other" to "Lainnya").forEach { (value, label) ->
            androidx.compose.material3.FilterChip(selected == value, { onSelect(value) }, { Text(label) })
        }
    }
}

/** The pager's dots: [count] dots, the [current] one filled (app.auth2.ThemedLambda). */
@Composable
fun pageDots(current: Int, count: Int, modifier: Modifier) {
    androidx.compose.foundation.layout.Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(count) { index ->
            androidx.compose.foundation.layout.Box(
                Modifier.size(8.dp).background(
                    if (index == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                    androidx.compose.foundation.shape.CircleShape,
                ),
            )
        }
    }
}

/** A pager page's heading: "Halaman n" for page [page] counted from 0 (app.auth2.ThemedLambda). */
@Composable
fun navigationPage(modifier: Modifier, page: Int) {
    Text("Halaman ${page + 1}", modifier, style = MaterialTheme.typography.titleMedium)
}

/**
 * The journals page ([accounts.JournalsPage]) as ActionButtonContent calls it, lowered: (flags,
 * modifier, back, open, composer); the page opens a tapped journal itself. Its restart is that restart
 * lambda's variant 3.
 */
fun journalListScreen(changed: Int, modifier: Modifier, onBack: Function0<*>, onOpen: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
    runtime.RestartGroups.group(composer, app.report.ActionButtonContent(onBack, onOpen, modifier, changed, 3)) { androidx.compose.foundation.layout.Box(modifier) { accounts.JournalsPage { onBack() } } }

/**
 * The main screen's drawer as ScreenContent hands it on, lowered: the signed-in [user], then the
 * tabs (a tap goes to [onSelectTab]) and Settings, Staff and Logout, which run [onFirst], [onSecond]
 * and [onThird]. [host] and [role] stay with the caller.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun formContent(
    host: app.compose.material.HostState, user: app.navigation2.AgentDto, role: app.staff2.UserRole,
    onSelectTab: Function1<*, *>, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = DashboardSectionsLowered.run(composer, changed) {
    androidx.compose.material3.ModalDrawerSheet {
        Text(user.fullName, Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        app.navigation2.BottomTab.entries.forEach { tab ->
            androidx.compose.material3.NavigationDrawerItem({ Text(tab.name) }, false, { (onSelectTab as (app.navigation2.BottomTab) -> Any?)(tab) })
        }
        androidx.compose.material3.HorizontalDivider()
        androidx.compose.material3.NavigationDrawerItem({ Text("Settings") }, false, { onFirst() })
        androidx.compose.material3.NavigationDrawerItem({ Text("Staff") }, false, { onSecond() })
        androidx.compose.material3.NavigationDrawerItem({ Text("Logout") }, false, { onThird() })
    }
}

/**
 * The main screen as SaveFormAction restarts it, lowered: the shell over the main [tabs]
 * ([MainContent]: drawer, top bar, the tab's screen, bottom bar) in [modifier]; the other arguments
 * are the shell's own state and callbacks, which MainContent keeps itself.
 */
@Suppress("UNUSED_PARAMETER")
fun formScreen(
    host: app.compose.material.HostState, user: app.navigation2.AgentDto, role: app.staff2.UserRole, tabs: app.navigation2.Effect,
    orderFlow: app.navigation2.ServiceFormState, isEditing: Boolean, onBack: Function0<*>, onCancel: Function0<*>,
    a: Function1<*, *>, b: Function1<*, *>, c: Function1<*, *>, d: Function1<*, *>, e: Function1<*, *>, f: Function1<*, *>,
    g: Function1<*, *>, h: Function1<*, *>, i: Function1<*, *>, j: Function1<*, *>, k: Function1<*, *>, l: Function1<*, *>,
    onLoad: Function0<*>, onRetry: Function0<*>, onClose: Function0<*>, modifier: Modifier?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
) = DashboardSectionsLowered.run(composer, changed) { MainContent(tabs as app.navigation2.MainTabsComponent, modifier) }

/**
 * A customer's address list as SwitchableRenderLambda's mode 1 restarts it, lowered: the bar's back
 * ([onBack]) and add ([onAdd]) over the first commit's list screen (ScreenContent5 kind 14: loading,
 * empty with add, error with retry ([onRetry]), or the addresses, each with edit ([onEdit]) and
 * delete ([onDelete])); [snackbar] shows the messages.
 */
fun customerListScreen(
    state: app.customer.CustomerAddressState, snackbar: androidx.compose.material3.SnackbarHostState,
    onBack: Function0<*>, onAdd: Function0<*>, onEdit: Function1<*, *>, onDelete: Function1<*, *>, onRetry: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = DashboardSectionsLowered.run(composer, changed) {
    androidx.compose.material3.Scaffold(
        topBar = {
            app.customer.ui.CustomerTopBar(app.customer.ui.CustomerScreenLambdas.addressTitleLambda, app.customer.ui.CustomerScreenLambdas.addressBackLambda, { onBack() }) {
                androidx.compose.material3.IconButton(onClick = { onAdd() }) { app.customer.ui.CustomerSlot(app.customer.ui.CustomerScreenLambdas.addAddressLambda) }
            }
        },
        snackbarHost = { androidx.compose.material3.SnackbarHost(snackbar) },
    ) { padding ->
        val list = androidx.compose.runtime.remember(state) { app.ui.screens.ScreenContent5(state, onAdd, onRetry, onEdit, onDelete) }
        list(padding, u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
    }
}

/**
 * The main screen's drawer as SwitchableRenderLambda's mode 2 restarts it, lowered: the tabs with
 * [current] marked (a tap goes to [onSelectTab]), then Settings, Staff and Logout, which run
 * [onFirst], [onSecond] and [onThird]; [offsets] and [role] stay with the caller.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun drawerContent(
    offsets: app.laundry.IntOffsets, current: app.navigation2.BottomTab, role: app.staff2.UserRole,
    onSelectTab: Function1<*, *>, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = DashboardSectionsLowered.run(composer, changed) {
    androidx.compose.material3.ModalDrawerSheet {
        app.navigation2.BottomTab.entries.forEach { tab ->
            androidx.compose.material3.NavigationDrawerItem({ Text(tab.name) }, tab == current, { (onSelectTab as (app.navigation2.BottomTab) -> Any?)(tab) })
        }
        androidx.compose.material3.HorizontalDivider()
        androidx.compose.material3.NavigationDrawerItem({ Text("Settings") }, false, { onFirst() })
        androidx.compose.material3.NavigationDrawerItem({ Text("Staff") }, false, { onSecond() })
        androidx.compose.material3.NavigationDrawerItem({ Text("Logout") }, false, { onThird() })
    }
}
