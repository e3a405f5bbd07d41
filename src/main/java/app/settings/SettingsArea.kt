package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth4.SessionManager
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
fun SettingsArea(onManageOutlets: () -> Unit) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val timeState = remember { mutableStateOf(false) }
    val enabledState = remember { mutableStateOf(false) }
    val sync: AgentDto = koinInject()
    val scope = rememberCoroutineScope()
    val onSyncNow = { scope.launch { sync.sync("manual") }; Unit }
    val open = remember { mutableStateOf<String?>(null) }
    val back = { open.value = null }
    val row = { label: String -> { open.value = label } }
    // The current-outlet card's Switch Outlet (timeState) opens the outlets to pick from, as the Outlets tab's does.
    if (timeState.value) androidx.compose.foundation.layout.Column {
        app.catalog.CatalogTopBar("Switch Outlet", { timeState.value = false })
        app.outlet.OutletListArea(onOpen = {}, onPicked = { timeState.value = false })
    } else when (open.value) {
        // One line per row whose screen stands in the build: "Label" -> Screen(onBack = back)
        "Peralatan" -> app.equipment.EquipmentArea(onBack = back)
        "Inventori" -> app.inventory.InventoryArea(onBack = back)
        "Gudang" -> app.warehouse.ui.WarehouseArea(onBack = back)
        "Stok Barang" -> app.stock.StockArea(onBack = back)
        "Penerimaan Barang" -> app.receipt2.ReceiptArea(onBack = back)
        "Transfer Stok" -> app.transfer.ui.TransferArea(onBack = back)
        "Stok Opname" -> app.stocktake.ui.StockTakeArea(onBack = back)
        "Promo & Diskon" -> promo.ui.PromoArea(onBack = back)
        "Program Loyalitas" -> promo.ui.LoyaltyArea(onBack = back)
        "Analitik Promo" -> promo.ui.PromoAnalyticsArea(onBack = back)
        "Riwayat Sinkronisasi" -> app.sync.SyncHistoryArea(onBack = back)
        "Item Menunggu" -> app.sync.PendingItemsArea(onBack = back)
        "Konflik Sinkronisasi" -> app.sync.ConflictArea(onBack = back)
        "Notification Settings" -> app.notification.settings.NotificationPreferencesArea(onBack = back)
        "Outlet Info" -> app.outlet.OutletInfoArea(onBack = back)
        "Business Hours" -> app.outlet.BusinessHoursArea(onBack = back)
        "Services & Pricing" -> app.catalog.ServicesArea(onBack = back)
        "Service Categories" -> app.catalog.ServiceCategoriesArea(onBack = back)
        "Service Types" -> app.catalog.ServiceTypesArea(onBack = back)
        "Add-ons" -> app.catalog.AddonsArea(onBack = back)
        "Service Areas" -> app.catalog.ServiceAreasArea(onBack = back)
        "Kategori Produk" -> app.category.ui.ProductCategoryArea(onBack = back)
        "Produk" -> app.form.ProductArea(onBack = back)
        else -> {
            val content = remember(outlet, onManageOutlets) {
                SettingsScreenContent(
                    outlet?.name ?: "-",
                    onManageOutlets, row("Outlet Info"), row("Business Hours"), row("Peralatan"), row("Inventori"), {},
                    row("Kategori Produk"), row("Produk"),
                    row("Promo & Diskon"), row("Program Loyalitas"), row("Analitik Promo"),
                    row("Gudang"), row("Stok Barang"), row("Penerimaan Barang"), row("Transfer Stok"), row("Stok Opname"),
                    row("Services & Pricing"), row("Service Categories"), row("Service Types"), row("Add-ons"), row("Service Areas"),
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
