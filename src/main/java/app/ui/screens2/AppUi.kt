package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.auth3.AuthRepositoryUser
import app.auth4.AuthRepository
import app.form.FormOwner
import app.customer.ui.CustomerFilterScreen
import app.navigation.LogoutNavItem
import app.navigation.NavItem
import app.navigation.SettingsNavItem
import app.settings.SettingsArea
import app.navigation.StaffNavItem
import app.navigation2.LaunchTask
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.navigation2.AuthFormContent
import app.ui.screens.OrderListScreen
import app.ui.screens.ScreenCallbacks
import app.ui2.NavScreenContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The main shell: the role's drawer items (NavItem, clicks mapped by ScreenCallbacks kind 7; Logout
 * runs LaunchTask), the bottom tabs of MainTabsComponent, and the current tab's screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainContent(component: MainTabsComponent, modifier: Modifier? = null) {
    val currentTab by component.currentTab.subscribeAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // The drawer's Settings and Staff items open their area in place of the tab's screen; picking
    // a tab (bottom bar or drawer) goes back to the tabs.
    var drawerArea by remember { mutableStateOf<NavItem?>(null) }
    // The top bar's profile and add-outlet actions open their screen here until a tab or drawer item is picked.
    var shellArea by remember(currentTab, drawerArea) { mutableStateOf<String?>(null) }
    // An order tapped on the dashboard opens its detail over Home; "" (Complete Task) opens the Orders tab.
    var homeOrder by remember(currentTab, drawerArea) { mutableStateOf<String?>(null) }
    // An order's notification tapped in the inbox (its reference) opens the order's detail over the inbox.
    var inboxOrder by remember(currentTab, drawerArea) { mutableStateOf<String?>(null) }
    // The dashboard's figures (their period chip) stand while that detail is open.
    val homeStats = remember(currentTab, drawerArea) { org.koin.mp.KoinPlatform.getKoin().get<app.order.OrderStatsViewModel>() }
    // So do the inbox's filter and rows while an order opened from it is shown.
    val inbox = remember(currentTab, drawerArea) { org.koin.mp.KoinPlatform.getKoin().get<app.notification.settings.NotificationSettingsViewModel>() }
    val selectTab = remember(component) { { tab: BottomTab -> drawerArea = null; component.selectTab(tab) } }
    val onItemClick = remember(component, drawerState, scope) {
        ScreenCallbacks(selectTab, { drawerArea = SettingsNavItem.INSTANCE }, { drawerArea = StaffNavItem.INSTANCE }, scope, drawerState, 7)
    }
    val authRepository: AuthRepository = koinInject()
    // Signed in, the sync engine starts once: it follows the connection (a sync each time it comes
    // back) and runs a first sync, then the initial pull of the caches runs (AsyncActionTask case 10).
    val syncEngine: app.sync3.AgentDto = koinInject()
    val syncState: app.sync3.SyncStateHolder = koinInject()
    val initialSync: app.sync3.SyncManager = koinInject()
    LaunchedEffect(syncEngine) { syncEngine.start(this); app.inventory.screen.AsyncActionTask(syncState, initialSync, 10).invoke(this) }
    // A session that can't be renewed (the interceptor dropped its tokens: SuspendMarker) raises the first commit's flag
    // (ResultCollector kind 18), which shows "Sesi Berakhir"; its OK ends the session as Logout does and opens the sign-in.
    val sessionEnded = remember { mutableStateOf(false) }
    val eventBus: app.events.EventBus = koinInject()
    LaunchedEffect(eventBus) { eventBus.events.collect(app.loader.ResultCollector(u0.b1_2.of(sessionEnded), 18)) }
    if (sessionEnded.value) androidx.compose.material3.AlertDialog(onDismissRequest = {},
        confirmButton = { androidx.compose.material3.TextButton({ LaunchTask(scope, drawerState, AuthRepositoryUser(authRepository), component, 0).invoke() }) { Text("OK") } },
        title = { app.navigation2.BannerLambda.sessionExpiredBanner(androidx.compose.runtime.currentComposer, 0) },
        text = { app.navigation2.BannerLambda.loginExpiredBanner(androidx.compose.runtime.currentComposer, 0) })
    val items = remember(component) {
        (NavItem.mainItems + NavItem.bottomItems).map { it as NavItem }.filter { component.role in it.roles }
    }
    // The bottom tabs the role's drawer items reach (each item's tab as ScreenCallbacks kind 7 maps it); the
    // Notifications tab, which no drawer item opens, shows for every role.
    val tabs = remember(component) {
        val itemOf = mapOf(BottomTab.Home to app.navigation.DashboardNavItem.INSTANCE, BottomTab.Outlets to app.navigation.OutletNavItem.INSTANCE,
            BottomTab.Orders to app.navigation.OrdersNavItem.INSTANCE, BottomTab.Customers to app.navigation.Customers, BottomTab.Reports to app.navigation.ReportsNavItem.INSTANCE)
        BottomTab.entries.filter { tab -> itemOf[tab]?.let { it in items } ?: true }
    }
    // The host's back (Escape) closes an open drawer (ScopedLaunchAction kind 1), not the screen under it.
    if (drawerState.isOpen) androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
        app.ui.screens.HostBack { app.navigation2.ScopedLaunchAction(scope, drawerState, 1).invoke() }
    }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                DrawerHeader()
                items.forEach { item ->
                    if (item === NavItem.bottomItems.first()) HorizontalDivider()
                    // Each item as the drawer draws it (ScaffoldContent, the item's restart lambda).
                    val onClick: () -> Any? = remember(item) {
                        // Logging out closes the drawer, ends the session and returns to the auth flow; any other item
                        // hands itself to the click mapping (the first commit's item click, ItemClickAction).
                        if (item is LogoutNavItem) { { LaunchTask(scope, drawerState, AuthRepositoryUser(authRepository), component, 0).invoke() } }
                        else app.navigation.ItemClickAction(onItemClick, item, 0)
                    }
                    val row = remember(item, onClick) { app.navigation.ScaffoldContent(item, false, onClick, false, true, 0, 0) }
                    (row as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
                }
            }
        },
        modifier = modifier ?: Modifier,
    ) {
        // The staff flow's ids and flags (StaffManagementFlow's, below), fresh each time the area opens; its bar adds through them.
        val ids = remember(drawerArea) { List(4) { mutableStateOf<String?>(null) } }
        val flags = remember(drawerArea) { List(3) { mutableStateOf(false) } }
        Scaffold(
            topBar = {
                // The staff area's bar is the first commit's (ContentSwitchLambda mode 3): "Staff Management", the Menu icon
                // opening the drawer and the "Add Staff" icon opening the add form (StaffManagementFlow's onAddStaff).
                if (drawerArea === StaffNavItem.INSTANCE) lowered(remember(scope, drawerState, flags) {
                    app.outlet.ContentSwitchLambda(app.navigation2.ScopedLaunchAction(scope, drawerState, 0) as () -> Unit, { flags[0].value = true; ids[1].value = null }, 3) })
                else TopAppBar(
                    title = { Text(drawerArea?.label ?: currentTab.name) },
                    // The Menu button is the first commit's (app.catalog.ComposableContent 17, as the staff bar draws it): it opens the drawer.
                    navigationIcon = { lowered(remember(scope, drawerState) { app.catalog.ComposableContent(17, app.navigation2.ScopedLaunchAction(scope, drawerState, 0) as () -> Unit) }) },
                    actions = { app.ui2.ShellActions(shellArea, drawerArea == null && currentTab == BottomTab.Outlets) { shellArea = it } },
                )
            },
            bottomBar = {
                NavigationBar {
                    tabs.forEach { tab ->
                        NavigationBarItem(
                            selected = drawerArea == null && tab == currentTab,
                            onClick = { selectTab(tab) },
                            // Home, Orders and Outlets draw the first commit's icon and label (app.ui2.NavScreenContent); the other tabs have none there.
                            icon = { when (tab) { BottomTab.Home -> NavScreenContent.homeIconContent(); BottomTab.Orders -> NavScreenContent.ordersIconContent()
                                BottomTab.Outlets -> NavScreenContent.outletsIconContent(); else -> {} } },
                            label = { when (tab) { BottomTab.Home -> NavScreenContent.homeLabelContent(); BottomTab.Orders -> NavScreenContent.ordersLabelContent()
                                BottomTab.Outlets -> NavScreenContent.outletsLabelContent(); else -> Text(tab.name) } },
                        )
                    }
                }
            },
        ) { padding ->
            // Offline, or just back online, the sync status shows above the screen, whose top bar (back, add) stays in reach; while a
            // sync runs, so does the first commit's "Menyinkronkan..." strip (SyncPendingIndicator).
            androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().padding(padding)) {
                app.sync4.SyncStatusOverlay(syncState.state); app.sync4.SyncPendingIndicator(syncState.state); Box(Modifier.weight(1f)) {
                val toHome = { selectTab(BottomTab.Home) }
                when {
                    shellArea == "Profile" -> app.ui2.ProfileArea(onLogout = { LaunchTask(scope, drawerState, AuthRepositoryUser(authRepository), component, 0).invoke() })
                    shellArea == "Add Outlet" -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                        app.navigation2.AddOutletArea(onDone = { shellArea = null }) }
                    drawerArea === StaffNavItem.INSTANCE -> {
                        // The staff flow through its host: the list, then a member's detail, form, password reset or
                        // roles, as StaffManagementFlow picks from these ids and flags; the list's back dismisses the
                        // owner, which closes the area (as the flow's own dismiss does).
                        val owner = remember(selectTab) { object : FormOwner { override suspend fun dismiss() = selectTab(BottomTab.Home) } }
                        androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                            AuthFormContent(scope, owner, ids[0], flags[0], ids[1], flags[1], ids[2], flags[2], ids[3], toHome) }
                    }
                    drawerArea === SettingsNavItem.INSTANCE -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                        SettingsArea(component.role, onManageOutlets = { drawerArea = null; app.navigation2.NavigationCallbacks(component, 3)() }) }
                    drawerArea != null -> AreaName(drawerArea!!.label)
                    currentTab == BottomTab.Orders -> app.ui.screens.OrdersTab(onBack = toHome, backHandler = component.backHandler)
                    currentTab == BottomTab.Customers -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                        app.customer.ui.CustomersArea(onBack = toHome) }
                    currentTab == BottomTab.Outlets -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                        app.outlet.OutletsArea(onAdd = { shellArea = "Add Outlet" }) }
                    currentTab == BottomTab.Home && homeOrder != null -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                        app.ui.screens.OrderDetailScreen(homeOrder!!, onBack = { homeOrder = null }) }
                    currentTab == BottomTab.Home -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler, LocalOrderStats provides homeStats) {
                        app.ui.screens.NewOrderHost(component, { selectTab(BottomTab.Orders) }) { newOrder ->
                        app.dashboard.HomeDashboard(component.role == app.staff2.UserRole.OPERATOR, newOrder) { id -> if (id.isEmpty()) selectTab(BottomTab.Orders) else homeOrder = id } } }
                    currentTab == BottomTab.Reports -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) { app.report.ReportsScreen() }
                    currentTab == BottomTab.Notifications && inboxOrder != null -> androidx.compose.runtime.CompositionLocalProvider(app.ui.screens.LocalHostBack provides component.backHandler) {
                        app.ui.screens.OrderDetailScreen(inboxOrder!!, onBack = { inboxOrder = null }) }
                    currentTab == BottomTab.Notifications -> app.notification.ui.NotificationInboxScreen(inbox, toHome) { _, type, id -> if (type == "order") inboxOrder = id }
                    // Each tab has its branch above; a tab added later would show its name.
                    else -> AreaName(currentTab.name)
                }
            } }
        }
    }
}

@Composable
private fun AreaName(name: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(name) }
}

/** Members that lowered callers, Kotlin and Java, reach as AppUi.x. */
object AppUi {
    /** A label and its value on one line of a detail (the stock transfer's warehouses and locations). Lowered. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) { app.ui.components.LabelValueRow(label, value) }

    /** The location pin of an address row (the delivery card). */
    @JvmStatic
    val locationOn: androidx.compose.ui.graphics.vector.ImageVector get() = Icons.Filled.LocationOn

    /**
     * The forms' text field ([app.receipt.textField]) with [label] above, [placeholder] inside and [errorText] under it,
     * lowered (MultiModeLambda): [default] bit n set means parameter n takes its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabeledTextField(
        label: String?, value: String?, onValueChange: Function1<*, *>, placeholder: String?, errorText: String?, enabled: Boolean,
        modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, default: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        app.receipt.textField(
            value = value ?: "",
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier ?: androidx.compose.ui.Modifier,
            placeholder = placeholder,
            errorText = errorText,
            enabled = if (default and (1 shl 5) != 0) true else enabled,
            label = label,
        )
    }

    /** The download icon of the invoice screen's top-bar action (BillingScreenContent). */
    @JvmStatic fun download(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Download

    /** The slot where the form icons keep the postal code icon they build on first use. */
    @JvmStatic var postalCodeIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The slot where the dashboard keeps the outlined bell icon it builds on first use. */
    @JvmStatic var removeCircleIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** MainContent for lowered callers (PanelContentLambda) that pass their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MainContent(host: MainTabsComponent, modifier: Modifier?, composer: u0.n_2, changed: Int) {
        val body: @Composable () -> Unit = { MainContent(host, modifier) }
        (body as (Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as Composer, changed)
    }

    /** The setter of a Boolean state held by delegation (`var flag by mutableStateOf(...)`). */
    @JvmStatic
    fun setFlagValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** The same setter, under the name other callers use. */
    @JvmStatic
    fun setEnabledValue(state: MutableState<Any?>, value: Boolean) = setFlagValue(state, value)

    /** An inventory item's stock level bar ([app.stock.StockLevel]). */
    @JvmStatic
    @Composable
    fun StockLevelBar(item: app.model.ProviderInventory, onClick: () -> Unit) = app.stock.StockLevel(item, onClick)

    /**
     * The payments' channel filter as ActionButtonContent calls it, lowered: (flags, modifier, back,
     * select, composer). Each channel of the payments received (PaymentViewModel) with its count and
     * total; a tap hands the channel to [onSelect]. Its restart is that restart lambda's default variant
     * (4). No first-commit line opens it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FilterScreen(changed: Int, modifier: androidx.compose.ui.Modifier, onBack: Function0<*>, onSelect: Function1<*, *>, composer: Composer) =
        runtime.RestartGroups.group(composer, app.report.ActionButtonContent(onBack, onSelect, modifier, changed, 4)) {
            val viewModel: billing.ui.PaymentViewModel = org.koin.compose.koinInject()
            val state by viewModel.state.collectAsState()
            app.report.OpenEffect(8, viewModel)
            androidx.compose.foundation.layout.Box(modifier) {
                app.report.ReportPage("Filter Pembayaran", { onBack() }, state.isLoading, state.error) {
                    state.payments.groupBy { it.channel.toString() }.forEach { (channel, payments) ->
                        item {
                            app.stock.RecordRow(channel, "${payments.size} pembayaran",
                                receipt.CurrencyFormatter.formatRupiahDouble(payments.sumOf { it.amount })) { (onSelect as (String) -> Any?)(channel) }
                        }
                    }
                }
            }
        }

    /** A titled section with an icon over its content (app.outlet.SectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun IconLabel(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        app.outlet.SectionCard(icon, title, modifier, content)

    /** A titled section with an icon over its content (app.outlet.SectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun IconSubtitle(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        app.outlet.SectionCard(icon, title, modifier, content)


    /** A stock transfer's header form ([app.transfer.ui.TransferForm]), lowered as ActionLambda (kind 5) calls it; [onSave] takes its create request, [onDelete] its update. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun WarehouseFormScreen(transfer: app.model.StockTransfer?, warehouses: List<*>, saving: Boolean, onBack: Function0<*>, onSave: Function1<*, *>, onDelete: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            app.transfer.ui.TransferForm(transfer, warehouses as List<app.model.Warehouse>, saving, { onBack() }, onSave as (Any?) -> Unit, onDelete as (Any?) -> Unit)
        }

    /** A goods receipt's header form ([app.receipt2.ReceiptForm]), lowered as ActionLambda (its default kind) calls it; [onSave] takes its create request, [onDelete] its update. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun WarehouseListScreen(receipt: app.model.GoodsReceipt?, warehouses: List<*>, saving: Boolean, onBack: Function0<*>, onSave: Function1<*, *>, onDelete: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            app.receipt2.ReceiptForm(receipt, warehouses as List<app.model.Warehouse>, saving, { onBack() }, onSave as (Any?) -> Unit, onDelete as (Any?) -> Unit)
        }
}
