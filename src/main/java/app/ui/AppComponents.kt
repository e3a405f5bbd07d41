package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.KeyboardType
import app.navigation2.priceInputField as readablePriceInputField
import app.receipt.sectionTitle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import app.address.CategoryComponents
import app.report.AccountingMenuContent
import app.settings.SettingsSectionsContent
import app.sync3.SyncStateHolder
import app.ui.components.SettingsRows
import org.koin.compose.koinInject
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.DialogBlock
import app.ui.screens.ScreenContent5
import app.ui.screens.IndexedStateAction

/** Shared components; here the icons read by getter. */
object AppComponents {
    /** A thin rule between the fee rows and the total, lowered. */
    @JvmStatic
    fun BackgroundBox(modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { androidx.compose.material3.HorizontalDivider(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A product category's detail, loaded by [categoryId], with back and edit. */
    @JvmStatic
    @Composable
    fun categoryScreen(categoryId: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) =
        app.form.ProductCategoryDetail(categoryId, onBack, onEdit, modifier)

    /** A label over its value in [color] (a packed colour), as the lowered ModeContent redraws it; [defaults] is the default-arguments mask. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun StyledLabel(label: String, value: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                Text(label, style = MaterialTheme.typography.bodySmall)
                Text(value, color = androidx.compose.ui.graphics.Color(color.toULong()))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The order status chip (OrderViews' orderStatusChip) under the name the lowered callers use. */
    @JvmStatic
    @Composable
    fun OrderStatusChip(status: app.laundry.OrderStatus) = app.ui.screens.orderStatusChip(status)

    @JvmStatic
    fun getExitToAppIcon(): ImageVector = Icons.AutoMirrored.Filled.ExitToApp

    @JvmStatic
    fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The services rows (Services & Pricing, Service Categories, Service Types, Add-ons, Service Areas): AccountingMenuContent's services body. */
    @JvmStatic
    @Composable
    fun ServicesMenuScreen(a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, e: () -> Unit) =
        CategoryComponents.SettingsCard { AccountingMenuContent(a, b, c, d, e, 2)(this, u0.q_2.wrap(currentComposer), 0) }

    /** The Notification Settings and Sound & Vibration rows (its restart lambda: app.ui.screens.SearchQueryIntent kind 3). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun NotificationsSection(onNotificationsClick: () -> Unit, onSoundClick: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, app.ui.screens.SearchQueryIntent(onNotificationsClick, onSoundClick, 0, 3))
        CategoryComponents.SettingsCard { SettingsSectionsContent(onNotificationsClick, onSoundClick, 0)() }
        RestartGroups.end(currentComposer, restart)
    }

    /** The sync card (ScreenContent5 kind 9): sync now, history, pending items, and conflicts while there are any. */
    @JvmStatic
    @Composable
    fun SyncMenuScreen(onSyncNow: () -> Unit, onOpenHistory: () -> Unit, onOpenPending: () -> Unit, onOpenConflicts: () -> Unit) {
        val state = u0.p2_2.of(koinInject<SyncStateHolder>().state.collectAsState())
        CategoryComponents.SettingsCard { ScreenContent5(onSyncNow, onOpenHistory, onOpenPending, onOpenConflicts, state, 9)(this, u0.q_2.wrap(currentComposer), 0) }
    }

    /** The Language, Theme and Version rows (its restart lambda: app.settings.ActionRowLambda kind 0). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun AppSettingsSection(onLanguageClick: () -> Unit, onThemeClick: () -> Unit, onVersionClick: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, app.settings.ActionRowLambda(onLanguageClick, onThemeClick, onVersionClick, 0, 0))
        SettingsRows(onLanguageClick, onThemeClick, onVersionClick)
        RestartGroups.end(currentComposer, restart)
    }

    /** The app's version under the settings. */
    @JvmStatic
    @Composable
    fun VersionFooter() = Text(
        "Version " + (AppComponents::class.java.`package`?.implementationVersion ?: "dev"),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )

    /**
     * The provider's service areas (CreateDeliveryRequestSerializer's screen), lowered: the Service Areas area in [modifier] over
     * [viewModel]; its restart is that restart lambda.
     */
    @JvmStatic
    fun StockListScreen(modifier: Modifier, viewModel: app.order.ServiceAreaViewModel, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        RestartGroups.group(composer, app.catalog.CreateDeliveryRequestSerializer(modifier, viewModel, onBack, changed, 0)) {
            androidx.compose.foundation.layout.Box(modifier) { app.catalog.ServiceAreasArea(onBack, viewModel) }
        }
    }
    /** A summary's label and amount on one row. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun SummaryLine(label: String, value: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 3, value))
        app.ui.components.LabelValueRow(label, value)
        RestartGroups.end(currentComposer, restart)
    }

    /** A label and its value on one row. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun LabelValueRow(label: String, value: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 6, value))
        app.ui.components.LabelValueRow(label, value)
        RestartGroups.end(currentComposer, restart)
    }
    /** A titled section: the label above its content. */
    @JvmStatic
    @Composable
    fun TitledSection(label: String, content: @Composable () -> Unit) = sectionTitle(label, content)

    /** A digits-only field (an account number) of [minLines] to [maxLines] lines; flags first, as lowered callers pass them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AccountNumberField(
        minLines: Int, maxLines: Int, changed: Int, modifier: Modifier, value: String, label: String, placeholder: String,
        onValueChange: Function1<*, *>, composer: Composer, enabled: Boolean, readOnly: Boolean, singleLine: Boolean,
    ) {
        val onChange = onValueChange as (String) -> Unit
        val restart = app.form2.FieldUpdateLambda(value, onValueChange, modifier, label, enabled, placeholder, readOnly, minLines, maxLines, singleLine, changed)
        app.form2.restartableField(composer, 0x3E12, restart) {
            OutlinedTextField(
                value, { typed -> onChange(typed.filter { it.isDigit() }) }, modifier, enabled, readOnly,
                label = { Text(label) }, placeholder = { Text(placeholder) },
                leadingIcon = { app.form2.NameStyleHolder.content.invoke(androidx.compose.runtime.currentComposer, 0) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = singleLine, maxLines = if (singleLine) 1 else maxLines, minLines = minLines,
            )
        }
    }

    /** The price field as lowered callers call it: [default] marks the arguments left to their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun priceInputField(
        value: Double, onValueChange: Function1<*, *>, modifier: Modifier?, label: String, isReadOnly: Boolean,
        placeholder: String?, currencySuffix: String?, isRequired: Boolean, minimumPrice: Double, enabled: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val restart = app.form2.SliderFieldLambda(value, onValueChange, modifier, label, isReadOnly, placeholder, currencySuffix, isRequired, minimumPrice, enabled,
            changed, changed1, default)
        app.form2.restartableField(composer, 0x3E13, restart) {
            readablePriceInputField(
                value, onValueChange as (Double) -> Unit, if (default and 4 != 0 || modifier == null) Modifier else modifier, label,
                default and 0x10 == 0 && isReadOnly, if (default and 0x20 != 0) null else placeholder,
                if (default and 0x40 != 0 || currencySuffix == null) "" else currencySuffix, default and 0x80 == 0 && isRequired,
                if (default and 0x100 != 0) 0.0 else minimumPrice, default and 0x200 != 0 || enabled,
            )
        }
    }
    /** A stock's quantities ([app.stock.StockQuantities]). */
    @JvmStatic
    @Composable
    fun quantitySection(stock: app.model.Stock) = app.stock.StockQuantities(stock)

    /** A stock's valuation ([app.stock.StockValuation]). */
    @JvmStatic
    @Composable
    fun ValuationSection(stock: app.model.Stock) = app.stock.StockValuation(stock)

    /** A section titled [title] over the caller's [content]. */
    @JvmStatic
    @Composable
    fun LabelSection(title: String, content: c1.q_2) = app.stock.TitledSection(title) { content.invoke(currentComposer, 0) }

    /** A stock record's detail ("Detail Stok"): its quantities and value, from the stock view model. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun StockDetailScreen(stockId: String, onBack: () -> Unit, modifier: Modifier) {
        val restart = RestartGroups.start(currentComposer, DialogBlock(stockId, onBack, modifier, 0, 3))
        val vm: app.stock.StockViewModel = org.koin.compose.koinInject()
        val state by vm.state.collectAsState()
        androidx.compose.runtime.LaunchedEffect(stockId) { vm.handleIntent(app.stock.SelectStockIntent(stockId)) }
        androidx.compose.foundation.layout.Box(modifier) {
            app.stock.AreaScreen("Detail Stok", onBack, loading = state.isDetailLoading, error = state.error) {
                state.selectedStock?.let { app.stock.StockQuantities(it); app.stock.StockValuation(it) }
            }
        }

        RestartGroups.end(currentComposer, restart)
    }


    /** The recent history, one entry a line. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun showRecentHistory(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 5, items))
        app.stock.TitledSection("Riwayat Terakhir") { items.forEach { Text(it.toString()) } }
        RestartGroups.end(currentComposer, restart)
    }

    /** A stock's batches: each batch's number with its quantity and expiry. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun BatchSection(batches: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 6, batches))
        app.stock.TitledSection("Batch") {
               batches.filterIsInstance<app.model.StockBatch>().forEach { b ->
                   app.stock.InfoLine(b.batchNumber, "${app.stock.qty(b.currentQuantity)} ${b.uom}" + (b.expiryDate?.let { " · exp $it" } ?: ""))
               }
           } 
        RestartGroups.end(currentComposer, restart)
    }


    /** An order item in an order's list, lowered: its card with the delivery tier's name, a gap below all but the [isLast]. */
    @JvmStatic
    @JvmName("OrderItemCardRow")
    @Suppress("UNUSED_PARAMETER")
    fun OrderItemCard(item: app.api.OrderItemDto, outletId: String?, tierName: String, isLast: Boolean, composer: Composer, changed: Int) {
        // An order detail's item: its name, quantity at the unit price and tier, and its total.
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White)) {
                androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
                    Text(item.itemName ?: "-", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                    Text("${item.quantity} x ${receipt.CurrencyFormatter.formatRupiahDouble(item.unitPrice)} · $tierName")
                    app.ui.components.AmountInfoRow("Total", receipt.CurrencyFormatter.formatRupiahDouble(item.total))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An order item on a card: its name and quantity, the two status texts, dimmed while not [active]. */
    @JvmStatic
    @Composable
    fun OrderItemCard(item: app.api.OrderItemDto, status: String, note: String, active: Boolean) {
        androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(Modifier.padding(12.dp)) {
                val color = if (active) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                Text("${item.itemName ?: item.id} × ${item.quantity}", color = color)
                if (status.isNotBlank()) Text(status, color = color, style = MaterialTheme.typography.bodySmall)
                if (note.isNotBlank()) Text(note, color = color, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** An outbox entry's table in the user's words (the pending-sync card): orders, customers, payments, ... */
    @JvmStatic
    fun translateTableName(table: String): String = when (table.lowercase()) {
        "orders" -> "Pesanan"
        "customers" -> "Pelanggan"
        "payments" -> "Pembayaran"
        "order_items" -> "Item Pesanan"
        "order_pickups" -> "Penjemputan"
        "order_deliveries" -> "Pengantaran"
        "order_status_timelines" -> "Status Pesanan"
        else -> table
    }

    /** An outbox entry's operation (CREATE, UPDATE, DELETE) in the user's words. */
    @JvmStatic
    fun translateActionName(operation: String): String = when (operation.uppercase()) {
        "CREATE" -> "Tambah"
        "UPDATE" -> "Ubah"
        "DELETE" -> "Hapus"
        else -> operation
    }
}
