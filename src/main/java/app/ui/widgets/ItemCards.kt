package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inventory.screen.InventoryLabels
import app.model.ProviderInventory
import app.ui.components.LabelValueRow
import app.ui.screens2.AppIcons
import receipt.CurrencyFormatter

/** The cards of an inventory item's detail. */
@Composable
private fun ItemCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}

/** The item's name, code, brand and description. */
@Composable
fun ItemSummaryCard(item: ProviderInventory) = ItemCard(item.itemName) {
    if (item.itemCode != null) LabelValueRow("Kode", item.itemCode)
    if (item.brand != null) LabelValueRow("Merek", item.brand)
    if (item.description != null) LabelValueRow("Deskripsi", item.description)
    LabelValueRow("Status", if (item.isActive) "Aktif" else "Tidak Aktif")
}

/** The item's stock against its minimum and maximum, in its unit; a low stock says so. */
@Composable
fun ItemStockCard(item: ProviderInventory) = ItemCard("Stok") {
    val unit = InventoryLabels.unitLabel(item.unit)
    LabelValueRow("Stok Saat Ini", "${item.currentStock} $unit")
    LabelValueRow("Stok Minimum", "${item.minStock} $unit")
    if (item.maxStock != null) LabelValueRow("Stok Maksimum", "${item.maxStock} $unit")
    if (item.isLowStock) Text("Stok menipis", color = MaterialTheme.colorScheme.error)
}

/** The item's unit cost and the value of its stock. */
@Composable
fun ItemPriceCard(item: ProviderInventory) = ItemCard("Harga") {
    LabelValueRow("Harga Satuan", CurrencyFormatter.formatRupiahDouble(item.unitCost))
    LabelValueRow("Nilai Stok", CurrencyFormatter.formatRupiahDouble(item.unitCost * item.currentStock))
}

/** Where the item is kept and where it comes from: its outlet and supplier. */
@Composable
fun ItemLocationCard(item: ProviderInventory) = ItemCard("Lokasi & Pemasok") {
    LabelValueRow("Outlet", item.outletId ?: "-")
    LabelValueRow("Pemasok", item.supplierName ?: "-")
    if (item.supplierContact != null) LabelValueRow("Kontak Pemasok", item.supplierContact)
    if (item.leadTimeDays != null) LabelValueRow("Waktu Tunggu", "${item.leadTimeDays} hari")
}

/** The item's stock movements, each in the item's unit. */
@Composable
fun ItemMovementCard(movements: List<*>, item: ProviderInventory) = ItemCard("Riwayat Stok") {
    AppIcons.ItemList(movements, item)
}
