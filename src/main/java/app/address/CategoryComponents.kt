package app.address

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.unit.dp
import app.cash.sqldelight.db.SqlDriver
import app.compose.theme.AccentColor
import app.report.AccountingMenuContent
import app.settings.SettingsSectionsContent
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import app.ui.screens.OutletPickerCard
import androidx.compose.foundation.layout.ColumnScope
import app.receipt.FormOutlinedField
import runtime.RestartGroups
import app.ui.screens.ContentAction
import androidx.compose.runtime.NonRestartableComposable
import app.ui.screens.ScreenContent3
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.ScreenSlotContent

/**
 * Holds the app's one SQLDelight driver: the Koin definition that opens "backbone.db" publishes
 * it here, and the stores in app.config read it.
 */
object CategoryComponents {
    /**
     * The services step's duplicate button: "Duplikasi (count/total)", or the prompt while [count] is
     * zero; a tap runs [onClick]. Lowered (DispatchAction).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderDuplicateRow(count: Int, total: Int, changed: Int, onClick: Function0<*>, composer: Composer) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
            androidx.compose.material3.OutlinedButton({ onClick() }, Modifier.fillMaxWidth()) {
                with(app.catalog.DuplicateButtonContent(count, total)) { Content() }
            }
        }

    /**
     * A dialog titled [title] while [isOpen]: a search box ([searchPlaceholder]) narrowing [items] by name, the
     * [selected] one checked; a tap hands the item to [onSelect], Batal runs [onDismiss]. Lowered (MultiModeLambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchableListDialog(
        isOpen: Boolean, title: String, items: List<*>, selected: app.common.model.DropdownItem?, searchPlaceholder: String,
        onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        if (isOpen) {
            val query = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            val shown = items.filterIsInstance<app.common.model.DropdownItem>()
                .filter { query.value.isBlank() || it.name.contains(query.value.trim(), ignoreCase = true) }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss() },
                title = { androidx.compose.material3.Text(title) },
                text = {
                    Column {
                        androidx.compose.material3.OutlinedTextField(
                            query.value, { query.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                            placeholder = { androidx.compose.material3.Text(searchPlaceholder) },
                        )
                        androidx.compose.foundation.lazy.LazyColumn(Modifier.heightIn(max = 320.dp)) {
                            items(shown.size) { i ->
                                val item = shown[i]
                                Row(Modifier.fillMaxWidth().clickable { (onSelect as (app.common.model.DropdownItem) -> Any?)(item) }.padding(vertical = 12.dp)) {
                                    androidx.compose.material3.Text(item.name, Modifier.weight(1f))
                                    if (item.id == selected?.id) androidx.compose.material3.Icon(Icons.Filled.Check, contentDescription = null)
                                }
                            }
                        }
                    }
                },
                confirmButton = {},
                dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { androidx.compose.material3.Text("Batal") } },
            )
        }
    }

    @JvmStatic
    var sqlDriver: SqlDriver? = null

    /** The icon of the "Telepon" (call the customer) button. */
    @JvmStatic
    fun getCallIcon() = Icons.Filled.Call

    /**
     * The business-name field of the onboarding's business step, with its icon (PairStyleHolder) and
     * [errorMessage] under it; Done hands the name to [onAction]. Lowered, in a restart group whose
     * recomposition is its restart lambda (EmailFieldLambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BusinessNameField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        label: String,
        enabled: Boolean,
        placeholder: String,
        readOnly: Boolean,
        onAction: ((String) -> Unit)?,
        errorMessage: String?,
        composer: Composer,
        changed: Int,
    ) = app.form2.restartableField(composer, 0x3E18,
        app.form2.EmailFieldLambda(value, onValueChange, modifier, label, enabled, placeholder, readOnly, onAction, errorMessage, changed)) {
        FormOutlinedField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, true, onAction, errorMessage,
            trailingIcon = { app.form2.PairStyleHolder.businessNameContent.invoke(currentComposer, 0) })
    }

    /**
     * A plain text field of the forms; input longer than [maxLength] (when above zero) is refused.
     * Lowered, as its callers call it: their composer, changed bits and default mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        label: String?,
        enabled: Boolean,
        placeholder: String?,
        readOnly: Boolean,
        maxLength: Int,
        singleLine: Boolean,
        onAction: ((String) -> Unit)?,
        errorMessage: String?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val restart = app.form2.DateFieldLambda(value, onValueChange, modifier, label, enabled, placeholder, readOnly, maxLength, singleLine, onAction, errorMessage,
            changed, default)
        app.form2.restartableField(composer, 0x3E15, restart) {
            // A typed text goes on only when it differs from the field's value (ValueChangeAction).
            FormOutlinedField(
                value, { if (maxLength <= 0 || it.length <= maxLength) app.form2.ValueChangeAction(value, it, onValueChange, 0)() }, modifier ?: Modifier,
                label, placeholder, enabled, readOnly, singleLine, onAction, errorMessage,
            )
        }
    }

    /** The clock mark beside an order's time and an outlet's hours. */
    @JvmStatic
    fun getAccessTimeIcon(): ImageVector = Icons.Filled.AccessTime

    /** The summary rows' figure and divider (app.receipt.StatItem, StatDivider) under this holder's name. */
    @JvmStatic
    fun StatItem(label: String, value: Int, color: Long, composer: Composer, changed: Int) = app.receipt.StatItem(label, value, color, composer, changed)

    @JvmStatic
    fun StatDivider(composer: Composer, changed: Int) = app.receipt.StatDivider(composer, changed)

    /** The settings card of the active outlet ([title]) with its switch button, which runs [onClick] (its restart lambda: app.outlet.ClickAction's default variant). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun renderSwitchOutletButton(title: String, onClick: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, app.outlet.ClickAction(title, onClick, 0, 6))
        SettingsCard { OutletPickerCard(title, true, onClick) }
        RestartGroups.end(currentComposer, restart)
    }

    /**
     * The outlet settings card: the first commit's rows (Kelola Outlet, Outlet Info, Business Hours, Peralatan, Inventori) and its switch,
     * ComposeSectionLambda variant 2 (its restart lambda: promo.ui.ComposeActionLambda kind 2).
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun outletSettings(
        enabled: Boolean,
        onManageOutlets: () -> Unit,
        onOutletInfo: () -> Unit,
        onBusinessHours: () -> Unit,
        onEquipment: () -> Unit,
        onInventory: () -> Unit,
        onToggle: (Boolean) -> Unit,
    ) {
        val restart = RestartGroups.start(currentComposer,
            promo.ui.ComposeActionLambda(enabled, onManageOutlets, onOutletInfo, onBusinessHours, onEquipment, onInventory, onToggle, 0))
        SettingsCard {
            app.ui.screens.ComposeSectionLambda(onManageOutlets, onOutletInfo, onBusinessHours, onEquipment, onInventory, enabled, onToggle)(Unit)
        }
        RestartGroups.end(currentComposer, restart)
    }

    /** The Kategori Produk and Produk rows (its restart lambda: app.ui.screens.SearchQueryIntent kind 4). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ProductSection(onCategoryClick: () -> Unit, onProductClick: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, app.ui.screens.SearchQueryIntent(onCategoryClick, onProductClick, 0, 4))
        SettingsCard { SettingsSectionsContent(onCategoryClick, onProductClick, 1)() }
        RestartGroups.end(currentComposer, restart)
    }

    /** The Promo & Diskon, Program Loyalitas and Analitik Promo rows (its restart lambda: app.settings.ActionRowLambda kind 1). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun PromoLoyaltySection(onPromoClick: () -> Unit, onLoyaltyClick: () -> Unit, onAnalyticsClick: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, app.settings.ActionRowLambda(onPromoClick, onLoyaltyClick, onAnalyticsClick, 0, 1))
        // The rows are the first commit's SettingsContentLambda's last kind.
        SettingsCard { app.ui.screens.SettingsContentLambda(onPromoClick, onLoyaltyClick, onAnalyticsClick, 4)(Unit) }
        RestartGroups.end(currentComposer, restart)
    }

    /** The warehouse rows (Gudang, Stok Barang, Penerimaan Barang, Transfer Stok, Stok Opname): AccountingMenuContent's warehouse body. */
    @JvmStatic
    @Composable
    fun WarehouseSection(a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, e: () -> Unit) =
        SettingsCard { AccountingMenuContent(a, b, c, d, e, 3)(this, u0.q_2.wrap(currentComposer), 0) }

    /** A settings card as AccountingMenuContent's card wrapper draws it (full width, 12dp corners, elevation 1). */
    @Composable
    internal fun SettingsCard(content: @Composable ColumnScope.() -> Unit) = Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        content = content,
    )

    /** The category header of the onboarding's service step (ScreenComposablesKt.CategoryHeader) under the name its restart lambda calls, lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CategorySelector(selectedCount: Int, totalCount: Int, selectedCategories: Int, totalCategories: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit =
            { app.navigation2.CategoryHeader(selectedCount, totalCount, selectedCategories, totalCategories, onClick) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
    /** The error [message] with its retry action, hidden while [loading]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ErrorMessage(message: String, loading: Boolean, onRetry: () -> Unit) = app.form3.ErrorWithRetry(message, loading, onRetry)

    /** [LabelWithBadge], lowered. */
    @JvmStatic
    @JvmName("LabelWithBadgeLowered")
    fun LabelWithBadge(text: String, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LabelWithBadge(text, isSelected, onClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A selectable label, marked while [selected]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LabelWithBadge(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)


    /** A menu row: [icon], then [title]. */
    @androidx.compose.runtime.Composable
    fun MenuRow(title: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            androidx.compose.material3.Icon(icon, contentDescription = null, tint = androidx.compose.material3.MaterialTheme.colorScheme.primary)
            androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)
        }
    }

    /** A menu item: [icon] and [title]; a tap runs [onClick]. Lowered form: the changed flags first, the composer last. */
    @JvmStatic
    fun MenuItem(changed: Int, title: String, onClick: () -> Unit, icon: androidx.compose.ui.graphics.vector.ImageVector, composer: androidx.compose.runtime.Composer) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { MenuRow(title, icon, androidx.compose.ui.Modifier.clickable(onClick = onClick)) }
        @Suppress("UNCHECKED_CAST")
        RestartGroups.group(composer, ContentAction(icon, title, onClick, changed), body)
    }


    /** A navigation entry as a row: its icon (the selected one while [selected]) and title; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun OptionRow(entry: app.navigation.NavEntry, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(if (selected) entry.selectedIcon else entry.unselectedIcon, contentDescription = null)
            androidx.compose.material3.Text(entry.title, Modifier.padding(start = 16.dp))
        }
    }

    /** The outlet's map preview (the setup screens' MapPreviewSection) in the given area. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MapPreviewSection(modifier: androidx.compose.ui.Modifier) = app.navigation2.MapPreviewSection(modifier)
    /** The invoice's sums: item total, delivery fee and total in rupiah (the tax is 0), lowered. */
    @JvmStatic
    fun InvoiceContent(itemTotal: Int, deliveryFee: Int, total: Int, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                app.executor2.OrderComponents.SummarySection(
                    receipt.CurrencyFormatter.formatRupiahInt(itemTotal), receipt.CurrencyFormatter.formatRupiahInt(deliveryFee),
                    receipt.CurrencyFormatter.formatRupiahInt(0), receipt.CurrencyFormatter.formatRupiahInt(total), currentComposer, 0,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The title over the orders list, lowered. */
    @JvmStatic
    fun OrdersList(composer: Composer, changed: Int) = renderTitle("Daftar Pesanan", composer, changed)

    /** The title over an order's status transitions, lowered. */
    @JvmStatic
    fun TransitionFields(composer: Composer, changed: Int) = renderTitle("Status Pesanan", composer, changed)

    /** One category of the category tree (a tap runs [onClick]), lowered. */
    @JvmStatic
    fun CategoryItem(node: app.sync4.TreeNode<*>, onClick: Function0<*>, composer: Composer, changed: Int) =
        app.navigation2.CategoryItem(node, onClick, composer, changed)

    /** An order of the orders list: number and status, customer, items and total, date; a tap runs [onClick]. Lowered. */
    @JvmStatic
    fun orderCard(order: app.ui.screens.OrderInfo, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween) {
                        androidx.compose.material3.Text(order.orderNumber, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                        androidx.compose.material3.Text(order.displayStatus.name)
                    }
                    androidx.compose.material3.Text(order.customerName)
                    androidx.compose.material3.Text("${order.totalItems} item · ${order.formattedTotal}")
                    androidx.compose.material3.Text(order.date, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A section's title in bold (WidgetContent kind 7), lowered. */
    @JvmStatic
    fun renderTitle(text: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.titleMedium, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The order edit's list: the header "Item Pesanan (n)" with the add button ([onAddItem]) and, at the end,
     * Simpan Perubahan ([onSave]) (OrderItemsLazyLambda kinds 0 and 1); between them each item with its
     * quantity (-/+ to [onQuantityChange]), price ([onPriceChange]) and delete ([onRemove]), the notes
     * ([onNotesChange]) and the subtotal.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun OrderIffiItem(
        state: app.order.EditOrderState,
        padding: androidx.compose.foundation.layout.PaddingValues,
        onQuantityChange: (String, Int) -> Unit,
        onPriceChange: (String, Double) -> Unit,
        onRemove: (String) -> Unit,
        onNotesChange: (String) -> Unit,
        onAddItem: () -> Unit,
        onSave: () -> Unit,
    ) {
        val restart = RestartGroups.start(currentComposer, ScreenContent3(state, padding, onQuantityChange, onPriceChange, onRemove, onNotesChange, onAddItem, onSave, 0))
        // The price label is the first commit's composable lambda (ColorStyleTokens).
        val slot = { content: Any -> @Composable { @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Any?)(u0.q_2.wrap(currentComposer), 0); Unit } }
        androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxWidth().padding(padding).padding(16.dp)) {
            item { app.ui.screens.OrderItemsLazyLambda(state, onAddItem)(this, u0.q_2.wrap(currentComposer), 0) }
            items(state.items.size) { index ->
                val item = state.items[index]
                // The item's row is the first commit's (ListItemRenderer kind 0): its quantity through ItemCallbackAdapter,
                // its delete through IntentDispatcher kind 2; the price field under it.
                app.ui.screens.ListItemRenderer(state.items, onQuantityChange, onRemove, 0)(this, index, u0.q_2.wrap(currentComposer), 0)
                androidx.compose.material3.OutlinedTextField(
                    item.unitPrice.toLong().toString(),
                    { text -> text.toDoubleOrNull()?.let { onPriceChange(item.id, it) } },
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp), singleLine = true, label = slot(app.ui.screens.ColorStyleTokens.onPrimaryStyle),
                )
            }
            item {
                androidx.compose.material3.OutlinedTextField(state.notes, onNotesChange, Modifier.fillMaxWidth(), label = {
                    // The notes' label (SingleFlagKeys: "Catatan tambahan (opsional)").
                    (app.ui.screens.SingleFlagKeys.keyOfflineMode as (androidx.compose.runtime.Composer, Int) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
                }, placeholder = slot(app.ui.screens.ColorStyleTokens.tertiaryStyle)) // "Tambah catatan khusus..."
                androidx.compose.material3.Text("Subtotal " + receipt.CurrencyFormatter.formatRupiahDouble(state.items.sumOf { it.unitPrice * it.quantity }))
            }
            item { app.ui.screens.OrderItemsLazyLambda(onSave, state)(this, u0.q_2.wrap(currentComposer), 0) }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** The category field's button: "Pilih Kategori", which runs [onClick] (opening the picker). */
    @JvmStatic
    @Composable
    fun CategoryPicker(onClick: () -> Unit) = androidx.compose.material3.OutlinedButton(onClick, Modifier.fillMaxWidth()) {
        androidx.compose.material3.Text("Pilih Kategori")
    }

    /**
     * The order list's filter row: the date-range chip (the picked [customDate] while the range is
     * CustomRange) runs [onDateClick], the sort chip runs [onSortClick].
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun FilterBar(
        dateRange: app.ui.screens.DateRangeEnum, sortOrder: app.ui.screens.SortOrderEnum, customDate: kotlinx.datetime.LocalDate?,
        onDateClick: () -> Unit, onSortClick: () -> Unit, modifier: Modifier,
    ) {
        val restart = RestartGroups.start(currentComposer, ScreenSlotContent(dateRange, sortOrder, customDate, onDateClick, onSortClick, modifier, 0, 0))
        Row(modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
               val rangeLabel = customDate?.takeIf { dateRange == app.ui.screens.DateRangeEnum.CustomRange }?.toString() ?: dateRange.name
               app.ui.screens.FilterChip(rangeLabel, dateRange != app.ui.screens.DateRangeEnum.AllTime, onDateClick)
               app.ui.screens.FilterChip(sortOrder.name, false, onSortClick)
           } 
        RestartGroups.end(currentComposer, restart)
    }

    /**
     * The category tree of the services: the categories and sub-categories the templates are
     * filed under, each once, as app.category.buildCategoryTree arranges them.
     */
    @JvmStatic
    fun buildTree(items: List<app.model.ProviderServiceTemplate>): List<app.category.CategoryTreeNode> =
        app.category.buildCategoryTree(items.flatMap { listOfNotNull(it.category, it.subcategory) }.distinctBy { it.id })

    /** The ids of every node of the tree, roots and descendants. */
    @JvmStatic
    fun collectTreeIds(nodes: List<app.category.CategoryTreeNode>): Set<String> =
        nodes.flatMapTo(LinkedHashSet()) { listOf(it.id) + collectTreeIds(it.children) }

    /** The nodes of the tree that have no children, in tree order. */
    @JvmStatic
    fun collectLeaves(nodes: List<app.category.CategoryTreeNode>): List<app.category.CategoryTreeNode> =
        nodes.flatMap { if (it.children.isEmpty()) listOf(it) else collectLeaves(it.children) }
}
