package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.form.LabelLookup
import app.model.Product
import app.ui3.ComposeScreens

/**
 * The product detail's "Klasifikasi" rows, run as a remembered composable lambda: type and the category's name
 * ([categoryName]); how the product is stocked stands in its stock rules' section. [kind] is the merged lambda's kind (2 here).
 */
class ProductClassificationContent(private val kind: Int, private val product: Product, private val categoryName: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun content() {
        ComposeScreens.showLabelValue("Tipe", LabelLookup.typeLabel(product.type))
        ComposeScreens.showLabelValue("Kategori", categoryName)
    }
}
