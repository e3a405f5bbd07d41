package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.form.formatNumber
import app.ui.components.LabelValueRow
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import app.api.JournalLinesApi
import app.common.model.DropdownItem
import app.data.fetchPageWhere
import app.model.JournalLine
import app.pagination.PaginatedApiResponse
import app.result.Result2
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.ComposableActionLambda
import app.ui.screens.ContentAction
import app.ui.screens.ScreenSlotContent
import app.ui.screens.IndexedStateAction
import app.ui.compose.SearchFieldLambda

/**
 * Shared composables in the form lowered callers use: each takes the caller's composer, its
 * changed flags and the mask of defaulted arguments, and draws the readable composable.
 */
object ComposeScreens {
    /**
     * An amount field ([amountfields.AmountField]) over [value] with [label]; edits go to [onValueChange]
     * as numbers; where [allowDecimal] is set, it is the [decimalField] (7.5 stays 7.5). The other parameters (required mark,
     * error, prefix, ...) are the lowered callers'; the field shows none. Lowered.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun amountField(
        value: Double, onValueChange: Function1<*, *>, modifier: Modifier?, label: String, isRequired: Boolean, errorText: String?,
        prefix: String?, readOnly: Boolean, minValue: Double, allowDecimal: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = if (allowDecimal) decimalField(value, onValueChange, modifier, label, readOnly, null, "", isRequired, minValue, true, composer, changed, changed1, default)
    else app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        amountfields.AmountField(value, onValueChange as (Double) -> Unit, label, modifier ?: Modifier)
    }

    /** A label and its value on one line of a detail (the product's type, category and status). Lowered. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InfoRow(label: String, value: String, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, 0) { app.ui.components.LabelValueRow(label, value) }

    /** One entry of an order's status history: the change, its note and when it happened, joined to its neighbours by a rule. Lowered. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showTimelineEntry(entry: app.api.TimelineEntryDto, isFirst: Boolean, isLast: Boolean, composer: Composer, changed: Int) =
        app.ui.screens2.runLowered(composer) {
            Column(Modifier.fillMaxWidth()) {
                if (!isFirst) androidx.compose.material3.HorizontalDivider()
                Text(entry.title.ifBlank { listOfNotNull(entry.fromStatus, entry.toStatus).joinToString(" → ").ifBlank { entry.entryType } },
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
                entry.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Text(runCatching { receipt.DateFormatter.format(kotlinx.datetime.Instant.parse(entry.occurredAt)) }.getOrDefault(entry.occurredAt),
                    style = MaterialTheme.typography.bodySmall)
                if (!isLast) Spacer(Modifier.height(8.dp))
            }
        }

    /** An order's picked services, one card each (anything else as its text). Lowered. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemsSection(items: List<*>, composer: Composer, changed: Int) =
        app.ui.screens2.runLowered(composer) {
            Column {
                items.forEach { item ->
                    if (item is app.ui.screens.OrderServiceItem) app.executor2.OrderComponents.OrderItemCard(item, Modifier, androidx.compose.runtime.currentComposer, 0)
                    else Text(item.toString())
                }
            }
        }

    /** An invoice's row, lowered: number and issue date, the total at the end; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showInvoiceItem(invoice: app.model.Invoice, onClick: () -> Unit, composer: Composer, changed: Int) =
        app.ui.screens2.runLowered(composer) {
            app.ui.screens2.InventoryListRow(invoice.invoiceNumber, invoice.issueDate.toString(),
                receipt.CurrencyFormatter.formatRupiahDouble(invoice.totalAmount), onClick)
        }

    /** A ledger line: date and journal number, the description, debit, credit and the running balance; a tap runs [onClick]. Lowered. */
    @JvmStatic
    fun LedgerEntryItem(entry: accounts.LedgerEntry, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
                Text("${entry.date} · ${entry.journalNumber}", style = MaterialTheme.typography.bodySmall)
                Text(entry.description)
                Text("D ${formatNumber(entry.debit)}  K ${formatNumber(entry.credit)}  Saldo ${formatNumber(entry.balance)}", style = MaterialTheme.typography.bodySmall)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The title over an order's items, lowered. */
    @JvmStatic
    fun OrderItemsHeader(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("Item Pesanan", style = MaterialTheme.typography.titleMedium, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A product's detail, loaded by [productId], with back and edit. */
    @JvmStatic
    @Composable
    fun ProductDetailScreen(productId: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: androidx.compose.ui.Modifier) =
        app.form.ProductDetail(productId, onBack, onEdit, modifier)

    /** The same page filling its pane, as the product area (app.navigation2.ScreenContent) opens it. */
    @JvmStatic
    @Composable
    fun ProductDetailScreen(productId: String, onBack: () -> Unit, onEdit: () -> Unit) =
        ProductDetailScreen(productId, onBack, onEdit, Modifier)

    /** A failed load's [message] with a retry button that runs [onRetry]. */
    @JvmStatic
    @Composable
    fun RetryError(message: String, onRetry: () -> Unit) = app.outlet.ErrorMessage(message, onRetry)

    /** A labelled dropdown of [options] showing [selected] (or [placeholder]); a pick calls [onSelected]. */
    @JvmStatic
    @Composable
    fun dropdownField(label: String, placeholder: String, selected: DropdownItem?, options: List<DropdownItem>,
        onSelected: (DropdownItem) -> Unit, modifier: Modifier = Modifier) =
        app.ui.dropdown.dropdown(label, placeholder, selected, options, onSelected, modifier)

    /** The operator's current task section (DashboardComposables), as the lowered callers name it here. */
    @JvmStatic
    fun currentTaskSection(onComplete: Function0<*>, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardComposables.currentTaskSection(onComplete, composer, changed)

    /** A one-line text field over [value]; edits go to [onValueChange]. */
    @JvmStatic
    @Composable
    fun inputField(value: String, onValueChange: (String) -> Unit) =
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true)

    /** A list's search field over [query]; edits go to [onQueryChange]. */
    @JvmStatic
    @Composable
    fun searchField(query: String, onQueryChange: (String) -> Unit) =
        app.ui.screens.OrderSearchField(query, onQueryChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))

    /**
     * One entry of an order's status timeline: its title (bold and in the primary colour while
     * [current]), description, time and who made it; [dimmed] greys it out.
     */
    @JvmStatic
    @Composable
    fun ItemDetails(entry: app.api.TimelineEntryDto, current: Boolean, dimmed: Boolean) {
        val color = when {
            current -> androidx.compose.material3.MaterialTheme.colorScheme.primary
            dimmed -> androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            else -> androidx.compose.material3.MaterialTheme.colorScheme.onSurface
        }
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(entry.title, color = color,
                fontWeight = if (current) androidx.compose.ui.text.font.FontWeight.Bold else null)
            entry.description?.let { androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.bodySmall) }
            androidx.compose.material3.Text(listOfNotNull(entry.occurredAt, entry.actorName).joinToString(" · "),
                style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * One page of one journal's lines: `GET /api/v1/journal_lines?journal_id=&page=&limit=&sort=`,
     * sorted by [orderBy] (ascending when [ascending]).
     */
    suspend fun fetchJournalLines(
        api: JournalLinesApi,
        journalId: String,
        page: Int,
        perPage: Int,
        orderBy: String,
        ascending: Boolean,
    ): Result2<PaginatedApiResponse<JournalLine>> =
        api.fetchPageWhere(mapOf("journal_id" to journalId), page, perPage, orderBy, ascending)

    @JvmStatic
    fun getAssessmentIcon(): ImageVector = Icons.Filled.Assessment

    @JvmStatic
    fun getBusinessIcon(): ImageVector = Icons.Filled.Business

    /** The "Select" mark of a chosen card. */
    @JvmStatic
    fun getSelectIcon(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun calendarIcon(): ImageVector = Icons.Filled.CalendarToday

    val calendarMonthIcon: ImageVector get() = Icons.Filled.CalendarMonth

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showSearchableDropdown(
        label: String,
        placeholder: String,
        selectedItem: DropdownItem?,
        items: List<*>,
        onSelected: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        searchPlaceholder: String?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) {
        val select = onSelected as (DropdownItem) -> Unit
        val body: @Composable () -> Unit = {
            app.ui.screens2.showSearchableDropdown(
                label, placeholder, selectedItem, items as List<DropdownItem>, select,
                if (default and 0x20 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x40 != 0) true else enabled,
                if (default and 0x80 != 0 || searchPlaceholder == null) "Cari..." else searchPlaceholder,
            )
        }
        RestartGroups.group(composer, SearchFieldLambda(label, placeholder, selectedItem, items, onSelected as (Any?) -> Any?, modifier, enabled, searchPlaceholder, changed, default), body)
    }

    /** A title over a smaller, dimmer subtitle. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun TwoLineText(title: String, subtitle: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(title, 0, 0, subtitle))
        androidx.compose.foundation.layout.Column(Modifier.padding(vertical = 4.dp)) {
            androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            if (subtitle.isNotEmpty()) {
                androidx.compose.material3.Text(subtitle, style = androidx.compose.material3.MaterialTheme.typography.bodySmall, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** A label and its value on one row (a missing value shows empty). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun showLabelValue(label: String, value: String?) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 2, value))
        app.ui.components.LabelValueRow(label, value.orEmpty())
        RestartGroups.end(currentComposer, restart)
    }


    /** A schedule's chip (a day or a slot), chosen while [selected]. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ScheduleChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        val restart = RestartGroups.start(currentComposer, ComposableActionLambda(0, 0, modifier, label, onClick, selected))
        androidx.compose.material3.FilterChip(selected = selected, onClick = onClick, label = { androidx.compose.material3.Text(label) }, modifier = modifier)
        RestartGroups.end(currentComposer, restart)
    }

    /** A number without its fraction when it is whole (3.0 → "3"). */
    @JvmStatic
    fun formatDecimal(value: Double): String = formatNumber(value)

    /** A section: its title above the content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showTextSection(title: String, content: @Composable () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(8.dp))
                content()
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A text field for an e-mail address. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EmailField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, label: String, enabled: Boolean,
        placeholder: String, readOnly: Boolean, singleLine: Boolean, composer: Composer, changed: Int,
    ) = app.form2.restartableField(composer, 0x3E11, app.form2.PhoneFieldLambda(value, onValueChange, modifier, label, enabled, placeholder, readOnly, singleLine, changed)) {
        // The first commit's e-mail icon (SizeStyleHolder) leads the field.
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier, enabled, readOnly,
            label = { Text(label) }, placeholder = { Text(placeholder) },
            leadingIcon = { app.form2.SizeStyleHolder.content.invoke(androidx.compose.runtime.currentComposer, 0) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), singleLine = singleLine,
        )
    }

    /** A card with [icon] and [title]; a tap runs [onClick]. Lowered form: the changed flags first, the composer last. */
    @JvmStatic
    fun ContentCard(changed: Int, title: String, onClick: () -> Unit, icon: ImageVector, composer: androidx.compose.runtime.Composer) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                app.address.CategoryComponents.MenuRow(title, icon)
            }
        }
        @Suppress("UNCHECKED_CAST")
        RestartGroups.group(composer, ContentAction(title, icon, onClick, changed), body)
    }

    /** An order's edit screen (Ubah Pesanan) in the given modifier. */
    @JvmStatic
    @Composable
    fun showOrderDetail(orderId: String, viewModel: app.order.OrderViewModel, modifier: androidx.compose.ui.Modifier, onBack: () -> Unit, onAction: () -> Unit) {
        androidx.compose.foundation.layout.Box(modifier) { app.ui.screens.EditOrderScreen(orderId, onBack, viewModel) }
    }

    /** The segment's name over one chip per tier; a tapped chip is selected. */
    @JvmStatic
    @Composable
    fun showTierSelector(segment: app.laundry.CustomerSegment, tiers: List<*>, onSelect: (Any?) -> Unit, onChange: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.Text(segment.label, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            androidx.compose.foundation.layout.Row {
                tiers.forEach { tier -> androidx.compose.material3.AssistChip(onClick = { onSelect(tier) }, label = { androidx.compose.material3.Text(tier.toString()) }) }
            }
        }
    }


    /** The add-ons list and form (the Add-ons area) in the given modifier. */
    @JvmStatic
    @Composable
    fun CheckoutScreen(modifier: androidx.compose.ui.Modifier, viewModel: app.order.AddonViewModel, onBack: () -> Unit) {
        androidx.compose.foundation.layout.Box(modifier) { app.catalog.AddonsArea(viewModel, onBack) }
    }

    /** The service templates (Template Layanan) in the given modifier. */
    @JvmStatic
    @Composable
    fun HomeScreen(modifier: androidx.compose.ui.Modifier, viewModel: app.order.ServiceRequestViewModel, onBack: () -> Unit) {
        androidx.compose.foundation.layout.Box(modifier) { app.catalog.ServiceTemplatesArea(viewModel, onBack) }
    }


    /** An order's status history on a card: the first commit's "Riwayat Status" (OrderSectionsContent kind 0); nothing without entries. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun Timeline(entries: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 0, entries))
        if (entries.isNotEmpty()) androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White)) {
            app.ui.screens.OrderSectionsContent(entries, 0)(this, u0.q_2.wrap(currentComposer), 0)
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** A row of summary figures, side by side. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun showSummaryBar(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 2, items))
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
            items.forEach { androidx.compose.material3.Text(it.toString()) }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** The setup screens' success mark in the given area. */
    @JvmStatic
    @Composable
    fun SuccessIcon(modifier: androidx.compose.ui.Modifier) = app.navigation2.SuccessIcon(modifier)
    /** A service template's price as a chip, selected while [selected]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun PriceLabel(template: app.model.ProviderServiceTemplate, selected: Boolean, onClick: () -> Unit) {
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = onClick,
            label = { Text("${template.name} · ${receipt.CurrencyFormatter.formatRupiahDouble(template.basePrice)}") },
        )
    }

    /**
     * A bottom sheet listing [items] (each by its text) while [expanded]; a tap hands the item to
     * [onClick] while [enabled], and closing the sheet runs [onDismiss]. Lowered form (restart
     * lambda `app.catalog.ListItemContent`).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun ItemListSheet(items: ArrayList<*>, enabled: Boolean, expanded: Boolean, onClick: Function1<*, *>, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val pick = onClick as (Any?) -> Unit
        val body: @Composable () -> Unit = {
            if (expanded) androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
                items.forEach { item ->
                    androidx.compose.material3.TextButton(onClick = { pick(item) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text((item as? DropdownItem)?.name ?: item.toString()) }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A decimal field as lowered callers call it (FormSectionLambda): [value] shown with [unit]
     * after it (empty for 0); a typed number of at least [min] reaches [onValueChange], an empty
     * text as 0.0; other text is dropped.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun decimalField(
        value: Double, onValueChange: Function1<*, *>, modifier: Modifier?, label: String, isReadOnly: Boolean,
        placeholder: String?, unit: String, isRequired: Boolean, min: Double, enabled: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val onChange = onValueChange as (Double) -> Any?
        val body: @Composable () -> Unit = {
            // The typed text is kept, so "2." stays while its value (2.0) is handed on; a value set
            // from outside replaces it.
            val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(if (value == 0.0) "" else formatNumber(value)) }
            if ((text.value.toDoubleOrNull() ?: 0.0) != value) text.value = if (value == 0.0) "" else formatNumber(value)
            app.receipt.FormOutlinedField(
                text.value,
                { typed ->
                    (if (typed.isEmpty()) 0.0 else typed.toDoubleOrNull())?.takeIf { it >= min }?.let { text.value = typed; onChange(it) }
                },
                modifier ?: Modifier, label, placeholder, enabled, isReadOnly, true, null, null, KeyboardType.Decimal,
                trailingIcon = { Text(unit) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The invoices page ([app.report.InvoicesPage]) as ActionButtonContent calls it, lowered: (flags,
     * modifier, back, open, composer); the page opens a tapped invoice itself. Its restart is the
     * first commit's restart lambda, app.report.ActionButtonContent variant 0.
     */
    @JvmStatic
    fun showInvoiceListScreen(changed: Int, modifier: Modifier, onBack: Function0<*>, onOpen: Function1<*, *>, composer: Composer) =
        RestartGroups.group(composer, app.report.ActionButtonContent(onBack, onOpen, modifier, changed, 0)) {
            androidx.compose.foundation.layout.Box(modifier) { app.report.InvoicesPage { onBack() } }
        }

    /** An outlet's button labelled [label]; a tap hands the label to [onClick] (lowered, ComposableAdapter kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderOutletButton(label: String, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
            androidx.compose.material3.OutlinedButton({ (onClick as (String) -> Any?)(label) }, Modifier.fillMaxWidth()) { Text(label) }
        }

    /** The new order's menu: customer, pickup address, pickup schedule, create and more options, one row each (lowered). */
    @JvmStatic
    fun SettingsMenu(onCustomerSelect: () -> Unit, onPickupAddress: () -> Unit, onPickupSchedule: () -> Unit,
        onCreateOrder: () -> Unit, onMoreOptions: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        RestartGroups.group(composer, ScreenSlotContent(onCustomerSelect, onPickupAddress, onPickupSchedule, onCreateOrder, onMoreOptions, modifier, 0, 1)) { Column(modifier.fillMaxWidth()) {
        listOf("Pilih Pelanggan" to onCustomerSelect, "Alamat Penjemputan" to onPickupAddress, "Jadwal Penjemputan" to onPickupSchedule,
            "Buat Pesanan" to onCreateOrder, "Opsi Lainnya" to onMoreOptions).forEach { (label, onClick) ->
            androidx.compose.material3.TextButton(onClick, Modifier.fillMaxWidth()) { Text(label) }
        }
    } }

    /** The new order's header: its title and a barcode-scan button that runs [onBarcodeScan] (lowered). */
    @JvmStatic
    fun HeaderSection(onBarcodeScan: () -> Unit, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Text("Pesanan Baru", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                androidx.compose.material3.IconButton(onBarcodeScan) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.QrCodeScanner, "Pindai")
                }
            }
        }

    /** The new order's two-line hint (lowered). */
    @JvmStatic
    fun TwoLineText(modifier: Modifier, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            Column(modifier) { TwoLineText("Buat pesanan", "Pilih pelanggan, alamat dan jadwal penjemputan") }
        }

    /** A full-width button that runs [onClick] (lowered). */
    @JvmStatic
    fun ActionButton(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.material3.Button(onClick, modifier.fillMaxWidth()) { Text("Lihat Detail") }
        }

    /** The outlet's four actions in a row (lowered): edit, schedule, staff and delete. */
    @JvmStatic
    fun ActionButtons(onEdit: () -> Unit, onSchedule: () -> Unit, onStaff: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth()) {
                androidx.compose.material3.TextButton(onEdit) { Text("Ubah") }
                androidx.compose.material3.TextButton(onSchedule) { Text("Jadwal") }
                androidx.compose.material3.TextButton(onStaff) { Text("Staf") }
                androidx.compose.material3.TextButton(onDelete) { Text("Hapus") }
            }
        }
}
