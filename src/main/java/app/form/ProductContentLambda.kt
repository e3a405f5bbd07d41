package app.form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Product

/** The product detail bar's title (kind 0): the product's name; run with the caller's composer and changed flags. */
class ProductContentLambda(private val product: Product, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { Text(product.name) }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    }
}
