package app.ui.forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Product
import app.stock.InfoLine
import app.stock.qty

/**
 * The rows of one section of the product detail, run as a remembered composable lambda: kind 1 the
 * product's information, 2 its units, 3 its costs, 4 its stock levels, 5 the rest (weight, dimensions,
 * notes, description).
 */
class ProductSectionContent(private val product: Product, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun content() {
        val p = product
        when (kind) {
            1 -> {
                InfoLine("Nama", p.name)
                InfoLine("SKU", p.sku)
                InfoLine("Barcode", p.barcode)
                InfoLine("Merek", p.brand)
                InfoLine("Produsen", p.manufacturer)
                InfoLine("Status", p.status)
            }
            2 -> {
                InfoLine("Satuan dasar", p.baseUom)
                InfoLine("Satuan beli", p.purchaseUom?.let { "$it (x${qty(p.purchaseUomRatio)})" })
                InfoLine("Satuan kedua", p.secondaryUom?.let { "$it (x${p.secondaryUomRatio?.let(::qty) ?: "-"})" })
                InfoLine("Metode biaya", p.costingMethod)
            }
            3 -> {
                InfoLine("Biaya standar", "${p.currency} ${qty(p.standardCost)}")
                InfoLine("Biaya beli terakhir", "${p.currency} ${qty(p.lastPurchaseCost)}")
                InfoLine("Biaya rata-rata", "${p.currency} ${qty(p.averageCost)}")
            }
            4 -> {
                InfoLine("Stok minimum", qty(p.minStock))
                InfoLine("Stok maksimum", p.maxStock?.let(::qty))
                InfoLine("Jumlah pesan ulang", p.reorderQuantity?.let(::qty))
                InfoLine("Stok pengaman", qty(p.safetyStock))
                InfoLine("Waktu tunggu", "${p.leadTimeDays} hari")
            }
            else -> {
                p.weight?.let { InfoLine("Berat", "${qty(it)} kg") }
                p.dimensions?.let { InfoLine("Dimensi", "${qty(it)} L") }
                if (!p.notes.isNullOrBlank()) InfoLine("Catatan", p.notes)
                if (!p.description.isNullOrBlank()) InfoLine("Deskripsi", p.description)
            }
        }
    }
}

/** The product detail's edit button label. */
object ProductDetailLabels {
    val action: @Composable RowScope.() -> Unit = { Text("Edit Produk") }
}
