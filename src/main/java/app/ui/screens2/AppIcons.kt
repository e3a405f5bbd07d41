package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.ComposeDispatchAction
import app.ui.screens.IndexedStateAction

/** The gift-card icon of the cart banner. */
fun getCardGiftcard(): ImageVector = Icons.Filled.CardGiftcard

/** Icons the screens read by getter. */
object AppIcons {
    /** A confirmation of [message] with confirm and cancel. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ActionDialog(message: String, onConfirm: () -> Unit, onCancel: () -> Unit, modifier: androidx.compose.ui.Modifier) =
        app.form.ConfirmDialog(message, onConfirm, onCancel, modifier)

    /** Whether the system tracer records sections (androidx.tracing's Trace, merged in here). */
    @JvmStatic
    fun isTracingEnabled(): Boolean = android.os.Trace.isEnabled()

    /** Opens a trace section named [sectionName]; [android.os.Trace.endSection] closes it. */
    @JvmStatic
    fun beginTraceSection(sectionName: String) = android.os.Trace.beginSection(sectionName)

    @JvmStatic
    val editIcon: ImageVector get() = Icons.Filled.Edit

    /** The edit action's icon (its callers label it "Edit"). */
    @JvmStatic
    fun getImageIcon(): ImageVector = Icons.Filled.Edit

    @JvmStatic
    fun getOrdersIcon(): ImageVector = Icons.AutoMirrored.Filled.ReceiptLong

    @JvmStatic
    fun personIcon(): ImageVector = Icons.Filled.Person

    @JvmStatic
    fun saveIcon(): ImageVector = Icons.Filled.Save

    @JvmStatic
    fun visibilityOffIcon(): ImageVector = Icons.Filled.VisibilityOff

    val csvIcon: ImageVector get() = Icons.Filled.TableChart

    /** A key and its value on one row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun keyValueRow(key: String, value: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(key, 0, 10, value))
        app.ui.components.LabelValueRow(key, value)
        RestartGroups.end(currentComposer, restart)
    }

    /** A label and its value on one row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun valueRow(label: String, value: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 11, value))
        app.ui.components.LabelValueRow(label, value)
        RestartGroups.end(currentComposer, restart)
    }

    /** A title over its subtitle. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun subtitleRow(title: String, subtitle: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(title, 0, 12, subtitle))
        app.ui3.ComposeScreens.TwoLineText(title, subtitle)
        RestartGroups.end(currentComposer, restart)
    }

    /** A title over its caption. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun captionRow(title: String, caption: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(title, 0, 14, caption))
        app.ui3.ComposeScreens.TwoLineText(title, caption)
        RestartGroups.end(currentComposer, restart)
    }
    /** A field under its small label. */
    @JvmStatic
    @Composable
    fun LabeledField(label: String, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(4.dp))
            content()
        }
    }
    /** A picker field ([app.stock.SelectionField]). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun selectionField(label: String, options: List<*>, expanded: Boolean, onToggle: () -> Unit, onSelect: (Any?) -> Unit) =
        app.stock.SelectionField(label, options, expanded, onToggle, onSelect)

    /** A choice list shown in place ([app.stock.SelectionList]). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun selectionList(label: String, options: List<*>, expanded: Boolean, onToggle: () -> Unit, onSelect: (Any?) -> Unit) =
        app.stock.SelectionList(label, options, expanded, onToggle, onSelect)
    /** A chip for an option: selected or not, enabled or not; a tap hands [label] to [onChange]. Lowered callers (accounts.ActionLambda) pass their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(label: String, enabled: Boolean, selected: Boolean, onChange: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.material3.FilterChip(selected, { (onChange as (String) -> Unit)(label) }, { androidx.compose.material3.Text(label) }, enabled = enabled)
        }

    /** A label and its value on one line of a detail; a missing value shows as "-". */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun detailRow(label: String, value: String?) = app.ui.components.LabelValueRow(label, value ?: "-")

    /** An inventory item's transactions ([transactionRow] each, in the item's unit), or "Belum ada transaksi". */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ItemList(transactions: List<*>, item: app.model.ProviderInventory) {
        if (transactions.isEmpty()) androidx.compose.material3.Text("Belum ada transaksi")
        val unit = app.inventory.screen.InventoryLabels.unitLabel(item.unit)
        transactions.filterIsInstance<app.model.ProviderInventoryTransaction>().forEach { transactionRow(it, unit) }
    }

    /** An icon button that runs its action. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun iconAction(onClick: () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onClick) { androidx.compose.material3.Icon(Icons.Filled.MoreVert, contentDescription = null) }
    }


    /** A customer's profile (the Customers area's profile) on [viewModel]; Ubah, Kelola Alamat and Lihat Riwayat Poin ([onOpen]) hand the id on. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun customerDetail(
        customerId: String, viewModel: app.customer.CustomerDetailViewModel, onBack: () -> Unit,
        onEdit: (String) -> Unit, onAddresses: (String) -> Unit, onOpen: (String) -> Unit, modifier: androidx.compose.ui.Modifier,
    ) {
        val restart = RestartGroups.start(currentComposer, ComposeDispatchAction(customerId, viewModel, onBack, onEdit, onAddresses, onOpen, modifier, 0, 3))
        androidx.compose.foundation.layout.Box(modifier) {
            app.customer.ui.CustomerProfile(customerId, viewModel, onBack, { onEdit(customerId) }, { onAddresses(customerId) }, { onOpen(customerId) })
        }

        RestartGroups.end(currentComposer, restart)
    }


    /** A staff role as a chip: a tap runs [onClick], its × [onRemove]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun roleBadge(role: app.staff2.UserRole, onClick: () -> Unit, onRemove: () -> Unit) {
        androidx.compose.material3.InputChip(
            selected = false, onClick = onClick, label = { androidx.compose.material3.Text(role.name) },
            trailingIcon = { androidx.compose.material3.TextButton(onClick = onRemove) { androidx.compose.material3.Text("×") } },
        )
    }


    /** A banner's actions: Lihat runs [onOpen], Tutup [onDismiss]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun bannerAction(onOpen: () -> Unit, onDismiss: () -> Unit, onAction: (Any?) -> Unit) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = onOpen) { androidx.compose.material3.Text("Lihat") }
            androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Tutup") }
        }
    }


    /** A list section, one item a line. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ListSection(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 11, items))
        androidx.compose.foundation.layout.Column { items.forEach { androidx.compose.material3.Text(it.toString()) } }
        RestartGroups.end(currentComposer, restart)
    }

    /** The top bar's edit action; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ActionIcon(onClick: () -> Unit) = androidx.compose.material3.IconButton(onClick) {
        androidx.compose.material3.Icon(editIcon, "Edit")
    }

    /** An inventory item's actions as icons, lowered (app.inventory.screen.ItemActionContent): edit, add stock, take stock out, history. */
    @JvmStatic
    fun PrimaryAction(item: app.model.ProviderInventory, composer: u0.n_2, changed: Int) = itemActionIcon(Icons.Filled.Edit, "Ubah ${item.itemName}", composer, changed)

    @JvmStatic
    fun SecondaryAction(item: app.model.ProviderInventory, composer: u0.n_2, changed: Int) = itemActionIcon(Icons.Filled.Add, "Tambah stok ${item.itemName}", composer, changed)

    @JvmStatic
    fun TertiaryAction(item: app.model.ProviderInventory, composer: u0.n_2, changed: Int) = itemActionIcon(Icons.Filled.Remove, "Kurangi stok ${item.itemName}", composer, changed)

    @JvmStatic
    fun QuaternaryAction(item: app.model.ProviderInventory, composer: u0.n_2, changed: Int) = itemActionIcon(Icons.Filled.History, "Riwayat ${item.itemName}", composer, changed)

    private fun itemActionIcon(icon: ImageVector, label: String, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { androidx.compose.material3.Icon(icon, contentDescription = label) }

    /** The caller's [content], tapped to run [onClick] (lowered, ComposableAdapter kind 8). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ContentWithAction(onClick: Function0<*>, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            androidx.compose.foundation.layout.Box(Modifier.clickable { onClick() }) {
                (content as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** A chip a staff role, [selected] checked; a tap hands the role to [onSelect] (lowered, ComposableAdapter kind 9). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RoleSelector(selected: app.staff2.UserRole, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                app.staff2.UserRole.entries.forEach { role ->
                    androidx.compose.material3.FilterChip(role == selected, { (onSelect as (app.staff2.UserRole) -> Any?)(role) },
                        { androidx.compose.material3.Text(role.name) })
                }
            }
        }

    /**
     * An action dialog, lowered as ActionDispatcher (kind 1) calls it: the text typed goes to [onChange]
     * on OK, and dismissing runs [onEvent].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionContent(changed: Int, onEvent: Function0<*>, onChange: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        DashboardSectionsLowered.run(composer, changed) {
            val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onEvent() },
                confirmButton = { androidx.compose.material3.TextButton({ (onChange as (String) -> Any?)(text.value) }) { Text("OK") } },
                dismissButton = { androidx.compose.material3.TextButton({ onEvent() }) { Text("Cancel") } },
                text = { androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }) },
            )
        }
}
