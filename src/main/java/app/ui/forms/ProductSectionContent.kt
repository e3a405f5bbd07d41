package app.ui.forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.form.EditLambdas
import app.form.ProductDetailContent
import app.model.Product

/**
 * The rows of one section of the product detail (ScreenContentLambda2 kind 6), run as a remembered composable lambda:
 * [kind] 1 the product's identity, 2 its units, 3 its costs, 4 its stock rules, 5 its physical data and notes: the
 * first commit's [ProductDetailContent] of that kind.
 */
class ProductSectionContent(product: Product, kind: Int) : (Composer, Int) -> Unit {
    private val piece = ProductDetailContent(product, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // The lowered piece holds the composer under its R8 name, the runtime's own one wrapped.
        piece.invoke(u0.q_2.wrap(composer), changed)
    }
}

/** The product detail's edit button label: the first commit's (icon and "Edit", [EditLambdas.productTitleLambda]). */
object ProductDetailLabels {
    val action: @Composable RowScope.() -> Unit = { EditLambdas.productTitleLambda.invoke(this, currentComposer, 0) }
}
