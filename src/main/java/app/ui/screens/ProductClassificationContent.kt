package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Product
import app.stock.InfoLine

/**
 * The product detail's "Klasifikasi" rows, run as a remembered composable lambda: type, the category's
 * name ([categoryName]) and how the product is stocked. [kind] is the merged lambda's kind (2 here).
 */
class ProductClassificationContent(private val kind: Int, private val product: Product, private val categoryName: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun content() {
        InfoLine("Tipe", product.type)
        InfoLine("Kategori", categoryName)
        InfoLine("Dapat distok", if (product.isStockable) "Ya" else "Tidak")
        InfoLine("Lacak batch", if (product.trackBatches) "Ya" else "Tidak")
        InfoLine("Lacak kedaluwarsa", if (product.trackExpiry) "Ya" else "Tidak")
    }
}
