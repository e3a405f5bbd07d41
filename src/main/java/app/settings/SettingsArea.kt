package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth4.SessionManager
import app.navigation2.AddressDetailScreen
import app.navigation2.AddressScreen
import app.navigation2.CartItemScreen
import app.navigation2.CartScreen
import app.navigation2.CustomerDetailScreen
import app.navigation2.CustomerScreen
import app.navigation2.ItemScreen
import app.navigation2.OptionScreen
import app.navigation2.OptionSelectCallback
import app.navigation2.OrderDetailScreen
import app.navigation2.OrderScreen
import app.navigation2.ScheduleScreen
import app.navigation2.ServiceScreen
import app.sync3.AgentDto
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The drawer's Settings area: [SettingsScreenContent] under the active outlet's name, its
 * callbacks in SettingsScreenContent's order (the rows of each section, top to bottom). Kelola
 * Outlet runs [onManageOutlets], Switch Outlet opens the outlets to pick the active one, and Sinkronkan Sekarang a manual sync; each other row opens its
 * screen in place of the settings (by the row's label), and the screen's back returns here.
 */
@Composable
fun SettingsArea(role: app.staff2.UserRole, onManageOutlets: () -> Unit) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val timeState = remember { mutableStateOf(false) }
    // The outlet card's "Outlet Aktif" switch starts as the active outlet is.
    val enabledState = remember(outlet) { mutableStateOf(outlet?.isActive == true) }
    val sync: AgentDto = koinInject()
    val scope = rememberCoroutineScope()
    val onSyncNow = { scope.launch { sync.sync("manual") }; Unit }
    // The row opened: its label, or the first commit's destination (OptionSelectCallback's screens).
    val open = remember { mutableStateOf<Any?>(null) }
    val back = { open.value = null }
    val row = { label: String -> { open.value = label } }
    val to = { index: Int -> OptionSelectCallback(index) { open.value = it } as () -> Unit }
    // The current-outlet card's Switch Outlet (timeState) opens the outlets to pick from, as the Outlets tab's does.
    if (timeState.value) androidx.compose.foundation.layout.Column {
        app.catalog.CatalogTopBar("Switch Outlet", { timeState.value = false })
        app.outlet.OutletListArea(onOpen = {}, onPicked = { timeState.value = false })
    } else when (open.value) {
        // One line per row whose screen stands in the build: "Label" -> Screen(onBack = back)
        CartScreen.List -> app.equipment.EquipmentArea(onBack = back)
        ItemScreen.List -> app.inventory.InventoryArea(onBack = back)
        OptionScreen.List -> app.warehouse.ui.WarehouseArea(onBack = back)
        ServiceScreen.List -> app.checkout.ui.StockListScreen(0, androidx.compose.ui.Modifier, back, { _: Any? -> }, androidx.compose.runtime.currentComposer)
        OrderDetailScreen.List -> app.receipt2.ReceiptArea(onBack = back)
        CustomerScreen.List -> app.transfer.ui.TransferArea(onBack = back)
        CustomerDetailScreen.List -> app.stocktake.ui.StockTakeArea(onBack = back)
        ScheduleScreen.List -> promo.ui.PromoArea(role, onBack = back)
        // Program Loyalitas, Analitik Promo and Add-ons as the first commit draws them: their hosts through their restart lambdas
        // (ArgsBlock 5: ViewModelScaffold, 6: analyticsHost, 7: CheckoutScreen), each handed its view model.
        ScheduleScreen.LoyaltyOverview -> app.outlet.Lowered(app.ui.screens.ArgsBlock(koinInject<app.promo.state.LoyaltyViewModel>(), back, androidx.compose.ui.Modifier, 0, 5))
        ScheduleScreen.Analytics -> app.outlet.Lowered(app.ui.screens.ArgsBlock(koinInject<app.promo.state.PromoAnalyticsStore>(), back, androidx.compose.ui.Modifier, 0, 6))
        "Riwayat Sinkronisasi" -> app.sync.SyncHistoryArea(onBack = back)
        "Item Menunggu" -> app.sync.PendingItemsArea(onBack = back)
        "Konflik Sinkronisasi" -> app.sync.ConflictArea(onBack = back)
        "Notification Settings" -> app.notification.settings.NotificationPreferencesArea(onBack = back)
        CartItemScreen.Detail -> app.outlet.OutletInfoArea(onBack = back)
        CartItemScreen.OperatingHours -> app.outlet.BusinessHoursArea(onBack = back)
        OrderScreen.ServicesPricing -> app.catalog.ServicesArea(onBack = back)
        OrderScreen.Categories -> app.catalog.ServiceCategoriesArea(onBack = back)
        OrderScreen.Types -> app.catalog.ServiceTypesArea(onBack = back)
        OrderScreen.Addons -> app.outlet.Lowered(app.ui.screens.ArgsBlock(androidx.compose.ui.Modifier, koinInject<app.order.AddonViewModel>(), back, 0, 7))
        OrderScreen.ServiceAreas -> app.ui.AppComponents.StockListScreen(androidx.compose.ui.Modifier, org.koin.compose.koinInject(), back, androidx.compose.runtime.currentComposer, 0)
        AddressScreen.List -> app.category.ui.ProductCategoryArea(onBack = back)
        AddressDetailScreen.List -> app.form.ProductArea(onBack = back)
        else -> {
            val content = remember(outlet, onManageOutlets) {
                SettingsScreenContent(
                    outlet?.name ?: "-",
                    onManageOutlets, to(10), to(11), to(8), to(17), {},
                    to(3), to(4),
                    to(5), to(6), to(7),
                    to(18), to(19), to(0), to(1), to(2),
                    to(12), to(14), to(15), to(9), to(13),
                    row("Notification Settings"), row("Sound & Vibration"),
                    onSyncNow, row("Riwayat Sinkronisasi"), row("Item Menunggu"), row("Konflik Sinkronisasi"),
                    row("Language"), row("Theme"), row("Version"),
                    timeState, enabledState,
                )
            }
            content(PaddingValues())
        }
    }
}
