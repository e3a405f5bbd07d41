@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.compose.theme.AppColors as AccentPalette
import app.api.CustomerDto as Customer
import app.ui.components.DetailRow
import app.ui.sections.scheduleIcon
import app.ui.widgets.locationIcon
import app.customer.CustomerDetailState
import app.customer.CustomerDetailViewModel
import app.preferences.CustomerSettingChange
import app.ui.widgets.CustomerPreferenceCard
import app.notifications.NotificationState
import app.ui.widgets.CustomerSummaryCard
import app.notifications.NotificationViewModel
import app.ui.components.EmptyState
import app.ui.widgets.notificationIcon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.internal.rememberComposableLambda
import accounts.LedgerEntry
import app.finance.state.LedgerViewModel
import app.finance.ReportFilterViewModel
import app.items.ItemDetailState
import app.items.ItemDetailViewModel
import app.items.ui.ItemDetailAction
import app.items.ui.ItemDetailLabels
import app.items.ui.ItemEditAction
import app.model.ProviderInventory as InventoryItem
import app.model.Warehouse
import app.navigation.BottomNavContent
import app.staff.ItemAction
import app.ui.forms.AddressSectionContent
import promo.ui.StateSetter
import app.ui.widgets.DetailSection
import app.ui.widgets.GroupHeader
import app.ui.widgets.ItemLocationCard
import app.ui.widgets.ItemMovementCard
import app.ui.widgets.ItemPriceCard
import app.ui.widgets.ItemStockCard
import app.ui.widgets.ItemSummaryCard
import app.ui.widgets.TabSelector
import app.warehouse.WarehouseState
import app.warehouse.ui.WarehouseDetailLabels
import app.warehouse.ui.WarehouseSectionContent
import app.ui.screens.SortOrderEnum as OrderSortOption
import app.ui.screens.ValueSetter as SortSelection

/**
 * One Function3 that renders a different screen section for each sceneId. The four slots data,
 * callback, stateHolder and extra hold a different type in each scene, and every branch casts them
 * unchecked. An instance built with a sceneId whose slot types don't match throws
 * ClassCastException only when invoke runs, not at construction. Any sceneId without its own
 * branch, including negative ones, falls into the bulk-selection summary at the end of invoke.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    val sceneId: Int,
    val data: Any?,
    val callback: Any?,
    val stateHolder: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes sceneId to 0. Watch the argument order: the fourth parameter goes to stateHolder and
     * is the schedule click handler, while extra holds the schedule itself.
     */
    constructor(data: PickupAddress, callback: () -> Unit, extra: PickupSchedule, stateHolder: () -> Unit) :
        this(0, data, callback, stateHolder, extra)

    /**
     * Fixes sceneId to 3. data carries the text shown inside the avatar circle.
     */
    constructor(data: String, extra: Customer, callback: () -> Unit, stateHolder: () -> Unit) :
        this(3, data, callback, stateHolder, extra)

    /**
     * Fixes sceneId to 7. The parameters follow tab order, first tab to fourth tab.
     */
    constructor(callback: () -> Unit, stateHolder: () -> Unit, data: () -> Unit, extra: () -> Unit) :
        this(7, data, callback, stateHolder, extra)

    /**
     * scope is the PaddingValues for the scaffold-body scenes and the RowScope for scene 7; the
     * other scenes ignore it. composer and changed are never read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scenes call composables, so they run in a composable body with the caller's composer.
        val body: @Composable () -> Unit = { content(scope) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }

    @Composable
    private fun content(scope: Any?) {
        when (sceneId) {

            // Missing values show a prompt instead: the address when isComplete is false, and
            // the schedule when its date is blank.
            0 -> {
                val address = data as PickupAddress
                val onAddressClick = callback as () -> Unit
                val schedule = extra as PickupSchedule
                val onScheduleClick = stateHolder as () -> Unit
                Column {
                    Spacer(Modifier.height(24.dp))
                    Text("Details", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(12.dp))
                    DetailRow(
                        locationIcon(),
                        "Pickup Address",
                        if (address.isComplete) address.summary else "Set pickup address",
                        onAddressClick
                    )
                    Spacer(Modifier.height(12.dp))
                    DetailRow(
                        scheduleIcon(),
                        "Pickup Schedule",
                        if (!schedule.date.isBlank()) schedule.displayLabel() else "Set pickup schedule",
                        onScheduleClick
                    )
                }
            }

            1 -> {
                val icon = data as ImageVector
                val onAction = callback as () -> Unit
                // In this scene the title comes from stateHolder and the subtitle from extra.
                val title = stateHolder as String
                val subtitle = extra as String
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = AccentPalette.muted)
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        Text(subtitle, color = AccentPalette.muted, style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = onAction, content = InfoCardLabels.action)
                }
            }

            // Loading takes priority over an error. The editor shows only when the state is
            // neither loading nor in error.
            3 -> {
                val initials = data as String
                val customer = extra as Customer
                val onSecondaryAction = callback as () -> Unit
                val onPrimaryAction = stateHolder as () -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.size(48.dp).clip(CircleShape).background(AccentPalette.primaryLight),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                initials,
                                color = AccentPalette.muted,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(
                                customer.name,
                                color = Color.Black,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(customer.phone, color = AccentPalette.muted, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        OutlinedButton(
                            onClick = onSecondaryAction,
                            modifier = Modifier.weight(1f).height(44.dp),
                            shape = RoundedCornerShape(8.dp),
                            border = BorderStroke(1.dp, AccentPalette.primaryLight),
                            content = CustomerCardLabels.secondaryAction
                        )
                        Button(
                            onClick = onPrimaryAction,
                            modifier = Modifier.weight(1f).height(44.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                            content = CustomerCardLabels.primaryAction
                        )
                    }
                }
            }

            4 -> {
                val sheetState = callback as SheetState
                val coroutineScope = data as CoroutineScope
                val selectedSort = stateHolder as MutableState<OrderSortOption>
                // Options appear in enum declaration order.
                val options = OrderSortOption.entries.toList()
                val selected = selectedSort.value
                // Both are remembered without keys, and onSelect keeps the first selectedSort
                // state. onConfirm is keyed on the coroutine scope and the sheet, but extra is
                // captured when it is first created.
                val onSelect = remember { SortSelection(selectedSort as MutableState<Any?>, 22) }
                val optionLabel = remember { SortOptionLabel(9) }
                val onConfirm = remember(coroutineScope, sheetState) {
                    SheetConfirmAction(coroutineScope, sheetState, extra as MutableState<Boolean>, 1)
                }
                OptionSheet(
                    "Sort By",
                    "Choose how to sort orders",
                    options,
                    selected,
                    onSelect,
                    optionLabel,
                    "Confirm",
                    onConfirm
                )
            }

            7 -> {
                with(scope as RowScope) {
                    // Every item has enabled = false, so none reacts to taps. Only the fourth item
                    // is marked selected.
                    NavigationBarItem(
                        selected = false,
                        onClick = callback as () -> Unit,
                        icon = BottomNavContent.firstTabIcon,
                        enabled = false,
                        label = BottomNavContent.firstTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                    NavigationBarItem(
                        selected = false,
                        onClick = stateHolder as () -> Unit,
                        icon = BottomNavContent.secondTabIcon,
                        enabled = false,
                        label = BottomNavContent.secondTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                    NavigationBarItem(
                        selected = false,
                        onClick = data as () -> Unit,
                        icon = BottomNavContent.thirdTabIcon,
                        enabled = false,
                        label = BottomNavContent.thirdTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                    NavigationBarItem(
                        selected = true,
                        onClick = extra as () -> Unit,
                        icon = BottomNavContent.fourthTabIcon,
                        enabled = false,
                        label = BottomNavContent.fourthTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                }
            }

            15 -> ReportTabSelector()

            16 -> LedgerGroupHeader()

            17 -> WarehouseDetailContent(scope as PaddingValues)

            18 -> {
                val customerId = stateHolder as String
                val onCustomerClick = callback as (String) -> Unit
                val customer = data as Customer
                // Reading .value here makes this card recompose when the account changes.
                val account = (extra as State<CustomerDetailState>).value.loyaltyAccount
                // Rebuilt when the handler or customerId changes, so a click always reports the
                // current id.
                val onClick = remember(onCustomerClick, customerId) { CallbackLambda(onCustomerClick, customerId, 10) }
                CustomerSummaryCard(customer, account, onClick)
            }

            19 -> CustomerPreferenceItem()

            23 -> ItemDetailContent(scope as PaddingValues)

            24 -> NotificationRefreshContent()
        }
    }

    @Composable
    private fun CustomerPreferenceItem() {
        val customerId = stateHolder as String
        val viewModel = callback as CustomerDetailViewModel
        val customer = data as Customer
        val isUpdating = (extra as State<CustomerDetailState>).value.isUpdating
        // The three handlers differ only by the index passed to CustomerSettingChange. They are
        // handed to the card in that order.
        val onFirstChange = remember(viewModel, customerId) { CustomerSettingChange(viewModel, customerId, 0) }
        val onSecondChange = remember(viewModel, customerId) { CustomerSettingChange(viewModel, customerId, 1) }
        val onThirdChange = remember(viewModel, customerId) { CustomerSettingChange(viewModel, customerId, 2) }
        CustomerPreferenceCard(customer, isUpdating, onFirstChange, onSecondChange, onThirdChange)
    }

    @Composable
    private fun NotificationRefreshContent() {
        val onNotificationAction = extra as Function3<*, *, *, *>
        val viewModel = stateHolder as NotificationViewModel
        val notificationState = callback as State<NotificationState>
        // The spinner shows only for a first load. An empty list that is not loading shows the
        // empty state. A non-empty list always shows the list, even during a refresh.
        if (notificationState.value.isLoading && notificationState.value.notifications.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentPalette.primary)
            }
        } else if (notificationState.value.notifications.isEmpty() && !notificationState.value.isLoading) {
            EmptyState("Belum ada notifikasi", modifier = Modifier.fillMaxSize(), icon = notificationIcon())
        } else {
            LazyColumn(
                state = data as LazyListState,
                contentPadding = PaddingValues(bottom = 100.dp),
                content = remember(notificationState, viewModel, onNotificationAction) {
                    ListContentBuilder(notificationState, viewModel, onNotificationAction, 28)
                }
            )
        }
    }

    @Composable
    private fun ReportTabSelector() {
        val viewModel = callback as ReportFilterViewModel
        val tabs = data as ArrayList<*>
        val selectedIndexState = stateHolder as MutableState<Int>
        val expandedState = extra as MutableState<Boolean>
        val selectedIndex = selectedIndexState.value
        val expanded = expandedState.value
        // Remembered without keys, so it keeps writing to the first expandedState passed in.
        val onExpandedChange = remember { StateSetter(expandedState, 11) }
        val onTabSelect = remember(tabs, viewModel) {
            // Keyed on tabs and viewModel. The two MutableStates are captured when the callbacks
            // are first created.
            ItemCallbacks(10, tabs, selectedIndexState, expandedState, viewModel)
        }
        TabSelector(tabs, selectedIndex, expanded, onExpandedChange, onTabSelect)
    }

    @Composable
    private fun LedgerGroupHeader() {
        val viewModel = extra as LedgerViewModel
        val groupKey = data as String
        val entries = callback as List<LedgerEntry>
        // Voided entries are left out of the header total. Example: amounts 100, 50 (voided) and
        // 25 give 125. An empty or fully voided group gives 0.
        val total = entries.filter { !it.isVoided }.sumOf { it.amount }
        // A group shows as expanded when its key is in the set held in stateHolder.
        val expanded = (stateHolder as Set<*>).contains(groupKey)
        val onToggle = remember(viewModel, groupKey) { ItemAction(9, viewModel, groupKey) }
        GroupHeader(groupKey, total, expanded, onToggle)
    }

    @Composable
    private fun WarehouseDetailContent(paddingValues: PaddingValues) {
        // Loading takes priority over a missing warehouse, and the remaining slots are cast only
        // once a warehouse is present.
        val warehouse = data as Warehouse?
        val warehouseState = stateHolder as State<WarehouseState>
        if (warehouseState.value.isLoading) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Memuat detail gudang...", color = AccentPalette.muted)
            }
        } else if (warehouse == null) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Gudang tidak ditemukan", color = AccentPalette.muted)
            }
        } else {
            // extra may be null, which hides the secondary button below.
            val onWarehouseAction = extra as Function1<*, *>?
            val onEdit = callback as () -> Unit
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Spacer(Modifier.height(4.dp))
                DetailSection(
                    "Informasi Gudang",
                    rememberComposableLambda(97873697, true, WarehouseSectionContent(warehouse, 1))
                )
                // The address comes from the screen state, not from the warehouse, so it can be
                // absent even after the warehouse has loaded.
                val address = warehouseState.value.address
                if (address != null) {
                    DetailSection(
                        "ALAMAT",
                        rememberComposableLambda(-1879824410, true, AddressSectionContent(address, 8))
                    )
                }
                // The contact section appears when either phone or email is non-blank.
                if (!warehouse.phone.isNullOrBlank() || !warehouse.email.isNullOrBlank()) {
                    DetailSection(
                        "Kontak",
                        rememberComposableLambda(1473260047, true, WarehouseSectionContent(warehouse, 2))
                    )
                }
                if (warehouse.capacity != null) {
                    DetailSection(
                        "Kapasitas",
                        rememberComposableLambda(1130376238, true, WarehouseSectionContent(warehouse, 3))
                    )
                }
                DetailSection(
                    "Izin Operasi",
                    rememberComposableLambda(-629371254, true, WarehouseSectionContent(warehouse, 4))
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Without a warehouse action the outlined button is omitted. The edit button
                    // is then the only weighted child and takes the full row width.
                    if (onWarehouseAction != null) {
                        val onSecondaryClick = remember(onWarehouseAction, warehouse) {
                            ItemAction(11, onWarehouseAction, warehouse)
                        }
                        OutlinedButton(
                            onClick = onSecondaryClick,
                            modifier = Modifier.weight(1f).height(48.dp),
                            shape = RoundedCornerShape(8.dp),
                            content = WarehouseDetailLabels.secondaryAction
                        )
                    }
                    Button(
                        onClick = onEdit,
                        modifier = Modifier.weight(1f).height(48.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                        content = WarehouseDetailLabels.primaryAction
                    )
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    @Composable
    private fun ItemDetailContent(paddingValues: PaddingValues) {
        val item = data as InventoryItem?
        val detailState = stateHolder as State<ItemDetailState>
        if (detailState.value.isLoading) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Memuat detail...", color = AccentPalette.muted)
            }
        } else if (item == null) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Item tidak ditemukan", color = AccentPalette.muted)
            }
        } else {
            // Loading takes priority over a missing item. viewModel and onEdit are cast only once
            // an item is present.
            val viewModel = extra as ItemDetailViewModel
            val onEdit = callback as () -> Unit
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ItemSummaryCard(item)
                ItemStockCard(item)
                ItemPriceCard(item)
                ItemLocationCard(item)
                ItemMovementCard(detailState.value.movements, item)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Both handlers are keyed, so they follow a new viewModel; the edit handler
                    // also follows a new onEdit.
                    val onSecondaryClick = remember(viewModel) { ItemDetailAction(viewModel, 1) }
                    OutlinedButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        content = ItemDetailLabels.secondaryAction
                    )
                    val onPrimaryClick = remember(onEdit, viewModel) { ItemEditAction(onEdit, viewModel, 1) }
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                        content = ItemDetailLabels.primaryAction
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
